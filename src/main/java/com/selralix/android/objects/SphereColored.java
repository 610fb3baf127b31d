/*
 * Generates a colored sphere as latitude bands for one triangle strip, with a second buffer of
 * per-vertex normals, and binds both buffers to the color program. Positions are the center plus a
 * unit-sphere offset scaled by radius. The vertical part is stretched by squash 1.2, so the sphere
 * is taller than it is wide.
 */
package com.selralix.android.objects;

import android.opengl.GLES20;

import com.selralix.android.data.VertexArray;
import com.selralix.android.programs.ColorShaderProgram;
import com.selralix.android.util.Geometry;

public class SphereColored {
    int slices=50;
    int stacks=50;
    float squash=1.2f;
	/**
	 * With 50 slices and 50 stacks this is 51 × 2 × 49 + 2 = 5000 vertices drawn, against 5100
	 * allocated in the constructor.
	 */
	int vertexCount=(slices+1)*2*(stacks-1)+2;

	private static final int POSITION_COMPONENT_COUNT = 3;//pos coord
	private static final int COLOR_COMPONENTS_COUNT = 3;
	private static final int NORMAL_COMPONENT_COUNT = 3;
	private final VertexArray vertexArray;
	private final VertexArray normalArray;

	public SphereColored(Geometry.Sphere sphere, float radius){		
	// Each band reserves slices × 2 + 2 = 102 vertices; times 50 bands and 3 floats, that gives
	// 15300 floats per buffer.
	float[] vertexData = new float[((slices*2+2)*stacks)*POSITION_COMPONENT_COUNT];
	float[] normalData = new float[((slices*2+2)*stacks)*POSITION_COMPONENT_COUNT];

	int vertexOffset = 0,normalOffset=0;
	for(int i=0;i<stacks;++i){

        // Latitude runs from -π/2 at band 0 to π/2 at the top of band 49; sin gives the height and
        // cos gives the ring's radius factor.
        float lat0 = (float) Math.PI * (-0.5f + (i + 0) * (1.0f / stacks));
        float z0  = (float) Math.sin(lat0);
        float zr0 =  (float) Math.cos(lat0);
        
        float lat1 = (float) Math.PI * (-0.5f + (i + 1) * (1.0f / stacks));
        float z1 = (float) Math.sin(lat1);
        float zr1 = (float) Math.cos(lat1);
    
        for(int j=0;j<slices;++j)
        {
            // Longitude steps by -2π/49, so j = 49 lands on -2π, the same point as j = 0, and each
            // ring closes.
            float lng = (float) (-2.0f * (float) Math.PI * j * (1.0 / (slices-1)));
            float x = (float) Math.cos(lng);
            float y = (float) Math.sin(lng);
            
            vertexData[vertexOffset++]=sphere.center.x+(radius*zr0*x);//x
            vertexData[vertexOffset++]=sphere.center.y+(squash*z0*radius);//y
            vertexData[vertexOffset++]=sphere.center.z+(zr0*y*radius);//z

            vertexData[vertexOffset++]=sphere.center.x+(radius*zr1*x);//x
            vertexData[vertexOffset++]=sphere.center.y+(squash*z1*radius);//y
            vertexData[vertexOffset++]=sphere.center.z+(zr1*y*radius);//z

            
            // Normals use the same local offset with the center subtracted; for center (0.3, 0.2,
            // 0), radius 0.5 and i = j = 0, the first normal is about (-0.3, -0.8, 0).
            normalData[normalOffset++]=(radius*zr0*x)-sphere.center.x;//x
            normalData[normalOffset++]=(squash*z0*radius)-sphere.center.y;//y
            normalData[normalOffset++]=(zr0*y*radius)-sphere.center.z;//z

            normalData[normalOffset++]=(radius*zr1*x)-sphere.center.x;//x
            normalData[normalOffset++]=(squash*z1*radius)-sphere.center.y;//y
            normalData[normalOffset++]=(zr1*y*radius)-sphere.center.z;//z
        }
        // duplicate the last vertex and normal of the stack
        vertexData[vertexOffset+3]=vertexData[vertexOffset]=vertexData[vertexOffset-3];
        vertexData[vertexOffset+4]=vertexData[vertexOffset+1]=vertexData[vertexOffset-2];
        vertexData[vertexOffset+5]=vertexData[vertexOffset+2]=vertexData[vertexOffset-1];
        normalData[normalOffset+3]=normalData[normalOffset]=normalData[normalOffset-3];
        normalData[normalOffset+4]=normalData[normalOffset+1]=normalData[normalOffset-2];
        normalData[normalOffset+5]=normalData[normalOffset+2]=normalData[normalOffset-1];
	}
	vertexArray = new VertexArray(vertexData);
	normalArray = new VertexArray(normalData);
	}
	
    public void bindData(ColorShaderProgram colorProgram) {
        vertexArray.setVertexAttribPointer(0,colorProgram.getPositionAttributeLocation(), POSITION_COMPONENT_COUNT, 0);
        normalArray.setVertexAttribPointer(0,colorProgram.getNormalAttributeLocation(), NORMAL_COMPONENT_COUNT, 0);
    }

    public void draw() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
    }
}
