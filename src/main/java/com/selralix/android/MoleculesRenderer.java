/*
 * Renders an OpenGL ES 2.0 scene for a GLSurfaceView. onSurfaceCreated sets depth, culling and
 * blend state and builds the meshes, both shader programs and a texture; onSurfaceChanged sets the
 * viewport and a perspective projection; onDrawFrame throttles to 24 frames per second, builds the
 * view-projection matrix and draws a full-screen quad with the color program. The handle methods
 * accumulate input into fields, and each frame folds those fields into the shader's offset
 * uniforms. The position helpers read viewProjectionMatrix, so they see the current frame's camera
 * only when called after onDrawFrame has computed it.
 */
package com.selralix.android;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;

import com.selralix.android.objects.BackGround;
import com.selralix.android.objects.CylinderColored;
import com.selralix.android.objects.CylinderTextured;
import com.selralix.android.objects.RippleObject;
import com.selralix.android.objects.SphereColored;
import com.selralix.android.objects.SphereTextured;
import com.selralix.android.objects.glslObject;
import com.selralix.android.programs.ColorShaderProgram;
import com.selralix.android.programs.TextureShaderProgram;
import com.selralix.android.util.Geometry;
import com.selralix.android.util.MatrixHelper;
import com.selralix.android.util.TextureHelper;
import com.galratro.android.R;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MoleculesRenderer implements GLSurfaceView.Renderer {

	private long startTimeMs;
	private glslObject glowingLine;
	private SphereColored sphereColored;
	private SphereTextured electronOuter1;
	
	private TextureShaderProgram textureProgram;
	private ColorShaderProgram colorProgram;

	private int tex1;
	private int texBg;
	private int texNRed;
	private int texNYel;

	private int texPlacentInner;
	private int texPlacentOuter;
	
	private float redPrefs;
	private float greenPrefs;
	private float bluePrefs;
	
	private float xOffset;
	private float yOffset;
	
	private float xRotation;
	private float yRotation;
	
	private int xPixelOffset;
	private int yPixelOffset;
	
	private float xOffsetStep;
	private float yOffsetStep;

	private boolean transculentbg=false;
	
	private CylinderColored cylinder;
	private RippleObject ripple;
	private CylinderTextured cylinderTextured;
	private int frameCount;
	/**
	 * Set at the end of each limitFrameRate call; because it starts at 0, the first frame's
	 * elapsed time is huge and that frame never sleeps.
	 */
	private long frameStartTimeMs;
		
	private BackGround bg;
	private final Context context;
	
	private final float projectionMatrix[] = new float[16];
	private final float modelMatrix[] = new float[16];
	private final float viewMatrix[] = new float[16];
	private final float viewProjectionMatrix[] = new float[16];
	private final float modelViewProjectionMatrix[] = new float[16];
	
	private final float sphereViewProjectionMatrix[] = new float[16];
	private final float tempMatrix[] = new float[16];
	private final float it_modelViewMatrix[] = new float[16];

	float angle = 0f;
	float angle1 = 0f;

	float verticeX = 0f;
	float verticeY = 0f;
	float verticeZ = 0f;

	float eye_X = 0f;
	float eye_Y = 0f;
	float eye_Z = 0f;

	float center_X = 0f;
	float center_Y = 0f;
	float center_Z = 0f;

	float up_X = 0f;
	float up_Y = 0f;
	float up_Z = 0f;

	float time = 0f;
	
	public MoleculesRenderer(Context context) {
		this.context = context;
	}

	/**
	 * Drag deltas are added to running totals, and onDrawFrame sums those totals with the offsets
	 * for the shader.
	 */
	public void handleTouchDrag(float deltaX, float deltaY) {
		xRotation += deltaX;
		yRotation += deltaY;
	}
	
	public void handleSeekbarColors(int redBeginning, int greenBeginning, int blueBeginning) {
		redPrefs = redBeginning;
		greenPrefs = greenBeginning;
		bluePrefs = blueBeginning;
	}
	
	/**
	 * Arguments are scaled by ten and added, not assigned, so offsets accumulate: two calls with
	 * xOffset 0.5 take this.xOffset from 0 to 10.
	 */
	public void handleOffsetsChanged(float xOffset, float yOffset, int xPixelOffset,int yPixelOffset) {
		this.xOffset += xOffset * 10;
		this.yOffset += yOffset * 10;
		xOffsetStep += xOffsetStep * 10;
		yOffsetStep += yOffsetStep * 10;
		this.xPixelOffset += xPixelOffset * 10;
		this.yPixelOffset += yPixelOffset * 10;
	}
	
	@Override
	public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
		GLES20.glClearColor(0f, 0f, 0f, 0f);										
        glUnused.glEnable(GL10.GL_DEPTH_TEST);															
        // Back faces are culled, so triangle winding matters; both quad triangles in glslObject
        // are listed counter-clockwise.
        GLES20.glEnable(GLES20.GL_CULL_FACE);													
        											
        glUnused.glEnable(GL10.GL_BLEND);
    	// Blend factors ONE and ONE_MINUS_SRC_ALPHA treat fragment colors as already multiplied by
    	// alpha.
    	glUnused.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);
	    

        bg = new BackGround();
        electronOuter1 = new SphereTextured(new Geometry.Sphere(new Geometry.Point( 0.8f, 0f, 0f)),0.1f);
        sphereColored = new SphereColored(new Geometry.Sphere(new Geometry.Point( 0.3f, 0.2f, 0f)),0.5f);
        glowingLine = new glslObject();
        ripple = new RippleObject();
        
        cylinder= new CylinderColored(0.6f, 0.6f, 32);
        cylinderTextured = new CylinderTextured(0.06f, 0.3f, 32);
        
        textureProgram = new TextureShaderProgram(context);
        colorProgram = new ColorShaderProgram(context);

        // This texture handle is what onDrawFrame passes to the color program.
        tex1 = TextureHelper.loadTexture(context, R.drawable.sun2);
	}

	@Override
	public void onSurfaceChanged(GL10 glUnused, int width, int height) {
		GLES20.glViewport(0, 0, width, height);															
		// Casting width first keeps the aspect ratio fractional: 1080 by 1920 gives 0.5625, not 0.
		// The 45-degree view spans depths 1 to 10.
		MatrixHelper.perspectiveM(projectionMatrix, 45, (float) width/ height, 1f, 10f);
	}

    /**
     * Sleeps off the rest of the frame budget: at 24 fps the budget is 1000 / 24 = 41 ms by
     * integer division, so a 30 ms frame sleeps 11 ms. Zero fps would divide by zero.
     */
    private void limitFrameRate(int framesPerSecond) {
    	long elapsedFrameTimeMs = SystemClock.elapsedRealtime()- frameStartTimeMs;
        long expectedFrameTimeMs = 1000 / framesPerSecond;
        long timeToSleepMs = expectedFrameTimeMs - elapsedFrameTimeMs;
        if (timeToSleepMs > 0) {
        	SystemClock.sleep(timeToSleepMs);
        }
        frameStartTimeMs = SystemClock.elapsedRealtime();
    }
	
	@Override
	public void onDrawFrame(GL10 glUnused) {
		
		limitFrameRate(24);
		
		glUnused.glClear(GL10.GL_DEPTH_BUFFER_BIT|GLES20.GL_COLOR_BUFFER_BIT);

	    float color=100*(float) Math.random();
		
	    eye_X+=0.01f;
	    eye_Y+=0.01f;
	    eye_Z+=0.01f;

	    center_X+=0.01f;
	    center_Y+=0.01f;
	    center_Z+=0.01f;

	    up_X+=0.01f;
	    up_Y+=0.1f;
	    up_Z+=0.01f;
		
	    // Fixed camera: eye at (0, 1.2, 2.2), looking at the origin, with +Y up.
	    Matrix.setLookAtM(viewMatrix, 0, 0,1.2f,2.2f, 0, 0f, 0, 0, 1f, 0);
		
		Matrix.multiplyMM(viewProjectionMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
		
	    angle+=2.0f;
	    angle1+=0.5f;
	    
	    verticeX+=0.01f;
	    verticeY+=0.01f;
	    verticeZ+=0.01f;
	    		
	    time+=2f;
	    	
		    colorProgram.useProgram();
	        // time rises by 2 per frame, so time / 30 grows by 1.6 each second at 24 fps; the x
	        // and y uniforms sum offset, drag rotation and pixel offset.
	        colorProgram.setUniforms(time/30f,tex1,640,480,xOffset + xRotation + xPixelOffset,yOffset + yRotation + yPixelOffset);
	        glowingLine.bindData(colorProgram);
	        glowingLine.draw();
	    
	}
	
    private void positionObjectInScene(float angle, float rotX, float rotY, float rotZ) {
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.rotateM(modelMatrix, 0, angle, rotX, rotY, rotZ);
        Matrix.multiplyMM(modelViewProjectionMatrix, 0, viewProjectionMatrix, 0,modelMatrix, 0);
    }
   
    /**
     * Shares modelMatrix with positionObjectInScene but writes sphereViewProjectionMatrix, so the
     * two results stay separate.
     */
    private void positionSphereInScene(float angle, float rotX, float rotY, float rotZ) {
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.rotateM(modelMatrix, 0, angle, rotX, rotY, rotZ);
        Matrix.multiplyMM(sphereViewProjectionMatrix, 0, viewProjectionMatrix, 0,modelMatrix, 0);
        //Build the inverse transpose of the sphere's view-projection matrix for normals
        Matrix.invertM(tempMatrix, 0, sphereViewProjectionMatrix, 0);
        Matrix.transposeM(it_modelViewMatrix, 0, tempMatrix, 0); 
    }
}
