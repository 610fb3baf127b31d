/*
 * Generates a sphere of latitude bands as one triangle strip with a parallel texture-coordinate
 * buffer, then binds position and texture coordinates to the texture program and draws it. Vertex
 * positions are the sphere center plus a ring offset scaled by radius, and squash 1.0 keeps the
 * shape round. The vertex and texture offsets advance together, two entries per slice, so the i-th
 * position pairs with the i-th texture coordinate.
 */
package com.selralix.android.objects;

import android.opengl.GLES20;

import com.selralix.android.data.VertexArray;
import com.selralix.android.programs.TextureShaderProgram;
import com.selralix.android.util.Geometry;

public class SphereTextured 
{
    
    float[] vertexData = null;
    float[] normalData;
    float[] textData;
    float squash=1.0f;
	int stacks=50;
	int slices=50;
	private static final int POSITION_COMPONENT_COUNT = 3;//pos coord
	private static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;//texture
       
    
	private final VertexArray vertexArray;
	private final VertexArray textArray;
	private final VertexArray normalArray;
	public float[] m_Pos = {0.0f, 0.0f, 0.0f};	
	
	public SphereTextured(Geometry.Sphere sphere, float radius){		
	// Room for 102 vertices per band over 50 bands: 5100 vertices, 15300 position floats and 10200
	// texture floats.
	vertexData = new float[((slices*2+2)*stacks)*POSITION_COMPONENT_COUNT];
	normalData = new float[((slices*2+2)*stacks)*POSITION_COMPONENT_COUNT];
	textData = new float[((slices*2+2)*stacks)*TEXTURE_COORDINATES_COMPONENT_COUNT];

	int vertexOffset = 0,textureOffset=0;
	for(int i=0;i<stacks;++i){

        // lat0 and lat1 bound band i; band 0 starts at the south pole, -π/2, and band 49 ends at
        // the north pole, π/2.
        float lat0 = (float) Math.PI * (-0.5f + (i + 0) * (1.0f / stacks));
        float z0  = (float) Math.sin(lat0);
        float zr0 =  (float) Math.cos(lat0);
        
        float lat1 = (float) Math.PI * (-0.5f + (i + 1) * (1.0f / stacks));
        float z1 = (float) Math.sin(lat1);
        float zr1 = (float) Math.cos(lat1);
    
        for(int j=0;j<slices;++j)
        {
            // The step is 2π/49, so j = 49 reaches 2π and meets j = 0, closing each ring; the sign
            // runs opposite to SphereColored.
            float lng = (float) (2.0f * (float) Math.PI * j * (1.0 / (slices-1)));
            float x = (float) Math.cos(lng);
            float y = (float) Math.sin(lng);
            
            vertexData[vertexOffset++]=sphere.center.x+(radius*zr0*x);//x
            vertexData[vertexOffset++]=sphere.center.y+(squash*z0*radius);//y
            vertexData[vertexOffset++]=sphere.center.z+(zr0*y*radius);//z

            // The lower-ring vertex comes first and the upper-ring vertex second, so consecutive
            // pairs zig-zag up the band as a triangle strip.
            vertexData[vertexOffset++]=sphere.center.x+(radius*zr1*x);//x
            vertexData[vertexOffset++]=sphere.center.y+(squash*z1*radius);//y
            vertexData[vertexOffset++]=sphere.center.z+(zr1*y*radius);//z
            
            // only the first two normals are written
            normalData[0]=zr0*x;
            normalData[2]=zr0*y;
            normalData[1]=z0;
            
            normalData[3]=zr1*x;
            normalData[5]=zr1*y;
            normalData[4]=z1;
            
            // sliceStep is 1/49, so s steps evenly across the slices. For center (0.8, 0, 0), s
            // runs from 0.8 to 1.8 and t from 0 to 1.
            float sliceStep=1.0f/(slices-1);
            textData[textureOffset++]=sphere.center.x+(j*sliceStep);//x
            textData[textureOffset++]=sphere.center.z+((i+0)*(1.0f/stacks));//y

            textData[textureOffset++]=sphere.center.x+(j*sliceStep);//x
            textData[textureOffset++]=sphere.center.z+((i+1)*(1.0f/stacks));//y

            // duplicate the last vertex and texture coordinate
            vertexData[vertexOffset+3]=vertexData[vertexOffset]=vertexData[vertexOffset-3];
            vertexData[vertexOffset+4]=vertexData[vertexOffset+1]=vertexData[vertexOffset-2];
            vertexData[vertexOffset+5]=vertexData[vertexOffset+2]=vertexData[vertexOffset-1];

            textData[textureOffset+2]=textData[textureOffset]=textData[textureOffset-2];
            textData[textureOffset+3]=textData[textureOffset+1]=textData[textureOffset-1];
        }
        
	}
	vertexArray = new VertexArray(vertexData);
	textArray = new VertexArray(textData);
	normalArray = new VertexArray(normalData);
	}
	
    public void bindData(TextureShaderProgram textureProgram) {
        vertexArray.setVertexAttribPointer(0,textureProgram.getPositionAttributeLocation(), POSITION_COMPONENT_COUNT, 0);
        // Both attributes read tightly packed data from offset 0 of their own buffers; stride 0
        // tells GL to step by the component count.
        textArray.setVertexAttribPointer(0,textureProgram.getTextureCoordinatesAttributeLocation(), TEXTURE_COORDINATES_COMPONENT_COUNT, 0);
    }

    public void draw() {
        // (50 + 1) × 2 × (50 − 1) + 2 = 5000 vertices, fewer than the 5100 allocated.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0,((slices+1)*2*((stacks-1))+2));
    }
}
