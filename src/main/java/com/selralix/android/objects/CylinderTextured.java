/*
 * Builds a textured cylinder mesh through TextureObjectBuilder and draws it with the texture
 * shader program. The constructor produces interleaved position and texture-coordinate data plus a
 * list of draw commands, bindData points the program's two attributes into that data, and draw
 * replays the commands. bindData must run before draw so the attributes point at this mesh.
 */
package com.selralix.android.objects;

import com.selralix.android.Constants;
import com.selralix.android.data.VertexArray;
import com.selralix.android.programs.TextureShaderProgram;
import com.selralix.android.util.Geometry;

import java.util.List;

public class CylinderTextured {
 
    private static final int POSITION_COMPONENT_COUNT = 3;
    private static final int TEXTURE_COORDINATES_COMPONENTS_COUNT = 2;
    /**
     * Each vertex is 3 position floats followed by 2 texture floats, so the stride is 5 × 4 = 20
     * bytes.
     */
    private static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENTS_COUNT)
                            * Constants.BYTES_PER_FLOAT;
    private final VertexArray vertexArray;
     
    private final List<TextureObjectBuilder.DrawCommand> drawList;

    public CylinderTextured(float radius, float height, int numPointsAroundCylinder) {
        // The center is fixed at (0.5, -0.1, -0.4); only radius, height and point count come from
        // the caller.
        TextureObjectBuilder.GeneratedData generatedData = TextureObjectBuilder.createCylinder(
                new Geometry.Cylinder(new Geometry.Point(0.5f, -0.1f,-0.4f), radius, height),
                numPointsAroundCylinder);
        vertexArray = new VertexArray(generatedData.vertexData);
        drawList = generatedData.drawList;
        
 
    }
    
    public void bindData(TextureShaderProgram textureProgram) {
        vertexArray.setVertexAttribPointer(0,textureProgram.getPositionAttributeLocation(), POSITION_COMPONENT_COUNT, STRIDE);
        vertexArray.setVertexAttribPointer(POSITION_COMPONENT_COUNT,textureProgram.getTextureCoordinatesAttributeLocation(),TEXTURE_COORDINATES_COMPONENTS_COUNT, STRIDE);
    }
    
    public void draw() {
        for (TextureObjectBuilder.DrawCommand command : drawList) {
            command.draw();
        }
          
    }
}
