/*
 * Exposes an Object3D node to scripts: invokeCommand maps command-name strings to position,
 * rotation, scale, alpha, visibility, shader and animator operations on the node, and
 * applyProperties does the same for a string map of properties. Each frame, dispatchDraw runs the
 * onPreDraw hook, updates the animators (or the Updater when there are none), draws through the
 * Renderer or the node, flushes deferred animator removals, then runs onPostDraw. Removed
 * animators are detached at once but leave the list only at a flush, so no list index shifts while
 * the list is being iterated. loadScript binds the object under its name in the script engine,
 * runs the script's init and attaches handler animators for the callbacks the script defines. Most
 * methods dereference the node, so setNode (or the two-argument constructor) must run before them,
 * and destroy clears it.
 */
package com.example.particles.emitter;

import com.cmcm.gl.engine.c3dengine.C3DEngine;
import com.cmcm.gl.engine.c3dengine.node.Object3D;
import com.cmcm.gl.engine.c3dengine.node.RenderState;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.engine.shader.util.ShaderUtils;
import com.example.theme.engine.ScriptHost;
import com.example.theme.engine.Stage;
import com.example.theme.engine.input.TouchDispatcher;
import com.example.theme.engine.scene.animator.Animator;
import com.example.theme.engine.scene.animator.EventAnimator;
import com.example.theme.engine.scene.animator.RepeatAnimator;
import com.renribex.u1d35u1427.u1d35u1427.animation.DimenUtils;

import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.CommandTarget;

/**
 * Scriptable object wrapping a 3D node. Scripts control it through the
 * commands handled in {@link #invokeCommand(String, ParameterObject...)}.
 */
public class SceneObject implements CommandTarget {

	/**
	 * Strings compared with commandName in invokeCommand; the lower-case ones further down (scale,
	 * alpha, rotationx, x, cullface, shader_v and the like) are instead keys read from the map in
	 * applyProperties.
	 */
	public static final String ADD_ANIMATOR = "addAnimator";
	public static final String ADD_REPEAT_ANIMATOR = "addRepeatAnimator";
	public static final String ALPHA = "alpha";
	public static final String CULLFACE = "cullface";
	public static final String DEPTH_TEST_ENABLED = "depthTestEnabled";
	public static final String DISPATCH_DRAW = "dispatchDraw";
	public static final String DRAW = "draw";
	public static final String FACETYPE = "facetype";
	public static final String GET_ALPHA = "getAlpha";
	public static final String GET_ANIMATOR_NUM = "getAnimatorNum";
	public static final String GET_ROTATION_X = "getRotationX";
	public static final String GET_ROTATION_Y = "getRotationY";
	public static final String GET_ROTATION_Z = "getRotationZ";
	public static final String GET_SCALE_X = "getScaleX";
	public static final String GET_SCALE_Y = "getScaleY";
	public static final String GET_SCALE_Z = "getScaleZ";
	public static final String GET_VISIBLE = "getVisible";
	public static final String GET_X = "getX";
	public static final String GET_Y = "getY";
	public static final String GET_Z = "getZ";
	public static final String HAS_ANIMATOR = "hasAnimator";
	public static final String NAME = "name";
	public static final String REMOVE_ALL_ANIMATORS = "removeAllAnimators";
	public static final String REMOVE_ANIMATOR = "removeAnimator";
	public static final String ROTATION_X = "rotationx";
	public static final String ROTATION_Y = "rotationy";
	public static final String SCALE = "scale";
	public static final String SET_ALPHA = "setAlpha";
	public static final String SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";
	public static final String SET_LIGHT_POSITION = "setLightPosition";
	public static final String SET_RENDER_FACE_TYPE = "setRenderFaceType";
	public static final String SET_ROTATION_X = "setRotationX";
	public static final String SET_ROTATION_Y = "setRotationY";
	public static final String SET_ROTATION_Z = "setRotationZ";
	public static final String SET_SCALE = "setScale";
	public static final String SET_SCALE_ALL = "setScaleAll";
	public static final String SET_SCALE_UNIT = "setScaleUnit";
	public static final String SET_SCALE_X = "setScaleX";
	public static final String SET_SCALE_Y = "setScaleY";
	public static final String SET_SCALE_Z = "setScaleZ";
	public static final String SET_TOUCH_LISTENER = "setTouchListener";
	public static final String SET_VISIBLE = "setVisible";
	public static final String SET_X = "setX";
	public static final String SET_XDP = "setXdp";
	public static final String SET_Y = "setY";
	public static final String SET_YDP = "setYdp";
	public static final String SET_Z = "setZ";
	public static final String SET_ZDP = "setZdp";
	public static final String SHADER_F = "shader_f";
	public static final String SHADER_V = "shader_v";
	public static final String X = "x";
	public static final String Y = "y";
	public static final String Z = "z";

	private static final String TYPE_NAME = "SceneObject";
	
	public ScriptHost engine;
	/**
	 * Product of baseScale and the last unit given to applyScaleUnit; this product is what gets
	 * pushed to the node.
	 */
	protected float scaleUnit = 1f;
	private ArrayList<Animator> animators;
	/**
	 * Animators queued by removeAnimator; they stay in animators until flushPendingRemoval runs.
	 */
	private ArrayList<Animator> pendingRemoval;
	/**
	 * Fallback per-frame task, run by updateAnimators only while the animator list is empty.
	 */
	protected Updater animatorTask;
	protected Object3D sceneNode;
	protected String objectName;
	/**
	 * When non-null, dispatchDraw calls it in place of drawNode.
	 */
	protected Renderer renderer;
	protected SceneGroup parent;

	protected ScriptEngine script;
	protected Stage scene;
	/**
	 * Set by setScaleAndUnit; every later applyScaleUnit multiplies its unit by this value.
	 */
	private float baseScale = 1f;

	protected int scriptId = 0;

	/**
	 * Gates all of dispatchDraw, so a hidden object also stops updating its animators.
	 */
	protected boolean visible = true;

	/**
	 * The three touch function names are stored by the setTouchListener command and handed to a
	 * new TouchListener.
	 */
	private String touchDownFunction;

	private String touchMoveFunction;

	private String touchUpFunction;

	/**
	 * Leaves the node null; setNode must be called before any method that touches the node.
	 */
	public SceneObject(ScriptHost engine) {

		this.engine = engine;
		animators = new ArrayList<Animator>();
		pendingRemoval = new ArrayList<Animator>();
	}

	public SceneObject(ScriptHost engine, Object3D node) {

		this(engine);
		this.setNode(node);
	}

	/**
	 * Every value present must be a String, or the cast throws; malformed numbers throw
	 * NumberFormatException, while booleans parse as true only for "true" in any case. A null
	 * object or map returns the object unchanged.
	 */
	public static SceneObject applyProperties(Map properties, SceneObject object) {

		if (object == null || properties == null) {
			return object;
		}

		if (properties.containsKey(SCALE)) {
			// Goes through setScale, which also resets the scale unit to 1, so "2" yields a
			// scaleUnit of 2.
			object.setScale(Float.parseFloat((String) properties.get(SCALE)));
		}

		if (properties.containsKey(ALPHA)) {
			object.setAlpha(Float.parseFloat((String) properties.get(ALPHA)));
		}

		if (properties.containsKey(ROTATION_X)) {
			object.getRotation().x = Float.parseFloat((String) properties.get(ROTATION_X));
		}

		if (properties.containsKey(ROTATION_Y)) {
			object.getRotation().y = Float.parseFloat((String) properties.get(ROTATION_Y));
		}

		if (properties.containsKey(DEPTH_TEST_ENABLED)) {
			object.setDepthTestEnabled(Boolean.parseBoolean((String) properties.get(DEPTH_TEST_ENABLED)));
		}

		if (properties.containsKey(X)) {
			object.getPosition().x = Float.parseFloat((String) properties.get(X));
		}

		if (properties.containsKey(Y)) {
			object.getPosition().y = Float.parseFloat((String) properties.get(Y));
		}

		if (properties.containsKey(Z)) {
			object.getPosition().z = Float.parseFloat((String) properties.get(Z));
		}

		if (properties.containsKey(FACETYPE)) {
			object.setRenderFaceType(Integer.parseInt((String) properties.get(FACETYPE)));
		}

		if (properties.containsKey(CULLFACE)) {
			// Inverted: cullface "true" turns double-sided rendering off, and any other value
			// turns it on.
			object.setDoubleSided(!Boolean.parseBoolean((String) properties.get(CULLFACE)));
		}

		// The shader is built only when both sources are present; a single key is ignored.
		if (properties.containsKey(SHADER_V) && properties.containsKey(SHADER_F)) {
			object.compileShader((String) properties.get(SHADER_V), (String) properties.get(SHADER_F));
		}

		return object;
	}

	/**
	 * The listener is added like any animator, so addAnimator drops it if an equal one is already
	 * attached.
	 */
	private void registerTouchListener(String onTouchMove, String onTouchDown, String onTouchUp) {

		TouchListener listener = new TouchListener(this, onTouchMove, onTouchDown, onTouchUp);
		addAnimator(listener);
		updateBounds();
	}

	/**
	 * Only an alpha of exactly 0 skips the draw; any other value, even a negative one, draws.
	 */
	public void drawNode() {

		if (sceneNode.alpha() != 0f) {
			sceneNode.dispatchDraw();
		}
	}
	
	public void onInit() {

	}

	public void onPreDraw() {

	}

	/**
	 * Returns the live list, so changes made by a caller alter what updateAnimators iterates.
	 */
	public ArrayList getAnimators() {
		return animators;
	}

	public void flushPendingRemoval() {

		if (!pendingRemoval.isEmpty()) {

			// ArrayList.remove(Object) drops the first equal element; addAnimator keeps the list
			// free of duplicates, so one pass suffices.
			for (int i = 0; i < pendingRemoval.size(); i++) {
				animators.remove(pendingRemoval.get(i));
			}

			pendingRemoval.clear();
		}
	}

	public SceneObject getParent() {

		return parent;
	}

	/**
	 * onRelease runs first, while the node still exists; a second call runs onRelease again but
	 * skips the node, and any node-based method used afterward throws NullPointerException.
	 */
	public final void destroy() {

		onRelease();

		if (sceneNode != null) {
			sceneNode.destroy();
			sceneNode = null;
		}
		animatorTask = null;
	}

	/**
	 * Example: scale 2 with unit 1.5 stores baseScale 2 and pushes 3 to the node.
	 */
	public void setScaleAndUnit(final float scale, final float unit) {

		this.baseScale = scale;
		applyScaleUnit(unit);
	}

	public String getName() {

		return objectName;
	}

	public Vector3 getPosition() {

		return sceneNode.position();
	}

	/**
	 * Hook called from {@link #destroy()} before the node is destroyed.
	 */
	public void onRelease() {

	}

	public Stage getScene() {

		return scene;
	}

	public Object3D getNode() {

		return sceneNode;
	}

	/**
	 * Every attached animator must be an EventAnimator, or the cast throws ClassCastException.
	 */
	public void notifyAnimators(int phase) {

		for (int i = 0; i < animators.size(); i++) {
			((EventAnimator) animators.get(i)).dispatch(phase);
		}
	}

	public void removeAllAnimators() {

		clearAnimators();
	}

	public void updateBounds() {

		sceneNode.calAABB();
	}

	/**
	 * v and f are resource ids whose sources are loaded through the engine context, unlike
	 * setShaderSources and compileShader, which take source text.
	 */
	public void setShaderIds(int v, int f) {

		final ShaderProgram shader = new ShaderProgram(ShaderUtils.loadSource(
				C3DEngine.getContext(), v), ShaderUtils.loadSource(C3DEngine.getContext(), f));
		sceneNode.setCustomShader(shader);
	}

	/**
	 * Until the next flush the animator is still counted by getAnimatorCount and reported by
	 * hasAnimator.
	 */
	public void removeAnimator(Animator animator) {

		animator.detach();
		pendingRemoval.add(animator);
	}

	public void compileShader(String v, String f) {

		sceneNode.setCustomShader(ShaderCompiler.compile(engine, v, f).build());
	}

	/**
	 * The Updater runs only while the list is empty, so adding any animator suppresses it.
	 */
	public void updateAnimators() {

		if (!animators.isEmpty()) {
			for (int i = 0; i < animators.size(); i++) {
				animators.get(i).update();
			}
		} else if (animatorTask != null) {
			animatorTask.update();
		}
	}

	public boolean isVisible() {

		return visible;
	}

	public float getAlpha() {

		return sceneNode.alpha();
	}

	public void setDepthTestEnabled(boolean p) {

		sceneNode.depthTestEnabled(p);
	}

	public void onPostDraw() {

	}

	/**
	 * Checks the node and its direct children only; depth testing enabled on a grandchild is not
	 * found.
	 */
	public boolean hasDepthTestInTree() {

		if (sceneNode.depthTestEnabled()) {
			return true;
		} else if (sceneNode.numChildren() > 0) {
			for (int i = 0; i < sceneNode.numChildren(); i++) {
				if (sceneNode.getChildAt(i).depthTestEnabled()) {
					return true;
				}
			}
		}

		return false;
	}

	public void dispatchDraw() {

		// Step order: hooks bracket the frame, animators update before drawing, and deferred
		// removals apply only after drawing, so nothing leaves the list during the update or
		// render loops.
		if (visible) {
			onPreDraw();
			updateAnimators();
			if (renderer != null) {
				renderer.render();
			} else {
				drawNode();
			}
			flushPendingRemoval();
			onPostDraw();
		}
	}

	public void setAlpha(float a) {

		sceneNode.alpha(a);
	}

	/**
	 * Multiplies by baseScale rather than the previous scaleUnit, so repeated calls do not
	 * compound: with baseScale 2, unit 3 gives 6 every time.
	 */
	public void applyScaleUnit(float scaleUnit) {

		this.scaleUnit = baseScale * scaleUnit;
		sceneNode.setScaleUnit(this.scaleUnit);
	}

	/**
	 * Returns this only when the object belongs to a scene and the node reports a hit at (x, y).
	 */
	public SceneObject hitTest(float x, float y) {

		return (getScene() != null) && sceneNode.getHittingObjectTarget(x, y, false) != null ? this : null;
	}

	/**
	 * Getters and the animator queries return a ParameterObject; setters, draw commands and
	 * unknown names return null. Argument counts are not checked, so too few arguments throw
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public ParameterObject invokeCommand(String commandName, ParameterObject... args) {

		if (SET_X.equals(commandName)) {
			getPosition().x = args[0].mFValue;
		} else if (SET_Y.equals(commandName)) {
			getPosition().y = args[0].mFValue;
		} else if (SET_Z.equals(commandName)) {
			getPosition().z = args[0].mFValue;
		} else if (SET_XDP.equals(commandName)) {
			// The dp variants convert the argument to pixels with DimenUtils.dpToPx before
			// assigning it.
			getPosition().x = DimenUtils.dpToPx(args[0].mFValue);
		} else if (SET_YDP.equals(commandName)) {
			getPosition().y = DimenUtils.dpToPx(args[0].mFValue);
		} else if (SET_ZDP.equals(commandName)) {
			getPosition().z = DimenUtils.dpToPx(args[0].mFValue);
		} else if (SET_ROTATION_X.equals(commandName)) {
			getRotation().x = args[0].mFValue;
		} else if (SET_ROTATION_Y.equals(commandName)) {
			getRotation().y = args[0].mFValue;
		} else if (SET_ROTATION_Z.equals(commandName)) {
			getRotation().z = args[0].mFValue;
		} else if (SET_SCALE.equals(commandName)) {
			// setScale also resets the scale unit to 1, unlike setScaleX, setScaleY, setScaleZ and
			// setScaleAll, which write the node's scale vector directly.
			setScale(args[0].mFValue);
		} else if (SET_SCALE_X.equals(commandName)) {
			getScale().x = args[0].mFValue;
		} else if (SET_SCALE_Y.equals(commandName)) {
			getScale().y = args[0].mFValue;
		} else if (SET_SCALE_Z.equals(commandName)) {
			getScale().z = args[0].mFValue;
		} else if (SET_SCALE_ALL.equals(commandName)) {
			float scaleX = args[0].mFValue;
			float scaleY = args[1].mFValue;
			float scaleZ = args[2].mFValue;
			getScale().set(scaleX, scaleY, scaleZ);
		} else if (SET_ALPHA.equals(commandName)) {
			setAlpha(args[0].mFValue);
		} else if (SET_VISIBLE.equals(commandName)) {
			setVisible(Boolean.valueOf(args[0].mBValue));
		} else if (SET_SCALE_UNIT.equals(commandName)) {
			applyScaleUnit(args[0].mFValue);
		} else if (SET_DEPTH_TEST_ENABLED.equals(commandName)) {
			setDepthTestEnabled(args[0].mBValue);
		} else if (SET_RENDER_FACE_TYPE.equals(commandName)) {
			// The float argument is truncated, so 2.9 becomes face type 2.
			setRenderFaceType((int) args[0].mFValue);
		} else if (SET_LIGHT_POSITION.equals(commandName)) {
			setLightPosition(args[0].mFValue, args[1].mFValue, args[2].mFValue);
		} else if (GET_X.equals(commandName)) {
			return new ParameterObject(getPosition().x);
		} else if (GET_Y.equals(commandName)) {
			return new ParameterObject(getPosition().y);
		} else if (GET_Z.equals(commandName)) {
			return new ParameterObject(getPosition().z);
		} else if (GET_ROTATION_X.equals(commandName)) {
			return new ParameterObject(getRotation().x);
		} else if (GET_ROTATION_Y.equals(commandName)) {
			return new ParameterObject(getRotation().y);
		} else if (GET_ROTATION_Z.equals(commandName)) {
			return new ParameterObject(getRotation().z);
		} else if (GET_SCALE_X.equals(commandName)) {
			return new ParameterObject(getScale().x);
		} else if (GET_SCALE_Y.equals(commandName)) {
			return new ParameterObject(getScale().y);
		} else if (GET_SCALE_Z.equals(commandName)) {
			return new ParameterObject(getScale().z);
		} else if (GET_ALPHA.equals(commandName)) {
			return new ParameterObject(getAlpha());
		} else if (GET_VISIBLE.equals(commandName)) {
			return new ParameterObject(isVisible());
		} else if (DISPATCH_DRAW.equals(commandName)) {
			dispatchDraw();
		} else if (DRAW.equals(commandName)) {
			drawNode();
		} else if (ADD_ANIMATOR.equals(commandName)) {
			addAnimator((Animator) args[0].mOValue);
		} else if (REMOVE_ANIMATOR.equals(commandName)) {
			removeAnimator((Animator) args[0].mOValue);
		} else if (REMOVE_ALL_ANIMATORS.equals(commandName)) {
			removeAllAnimators();
		} else if (ADD_REPEAT_ANIMATOR.equals(commandName)) {
			// Anything other than a RepeatAnimator is ignored silently; the repeat count is
			// truncated to an int.
			if (args[0].mOValue instanceof RepeatAnimator) {
				final RepeatAnimator animator = (RepeatAnimator) args[0].mOValue;
				animator.setRepeatCount((int) args[1].mFValue);
				addAnimator(animator);
			}
		} else if (HAS_ANIMATOR.equals(commandName)) {
			return this.animators.isEmpty() ? new ParameterObject(false) : new ParameterObject(true);
		} else if (GET_ANIMATOR_NUM.equals(commandName)) {
			return new ParameterObject(getAnimatorCount());
		} else if (SET_TOUCH_LISTENER.equals(commandName)) {
			// Argument order is move, down, up, matching registerTouchListener's parameters.
			touchMoveFunction = args[0].mSValue;
			touchDownFunction = args[1].mSValue;
			touchUpFunction = args[2].mSValue;

			registerTouchListener(touchMoveFunction, touchDownFunction, touchUpFunction);
		}

		return null;
	}

	public void setLightPosition(float p, float q, float r) {

		sceneNode.setLightPosition(p, q, r);
	}

	public void prepare(RenderState state) {

		sceneNode.prepare(state);
	}

	public void setNode(Object3D n) {

		sceneNode = n;
	}

	public void setRenderer(Renderer r) {

		this.renderer = r;
	}
	
	public void setUpdater(Updater u) {

		animatorTask = u;
	}

	public void addAnimator(Animator animator) {

		// Duplicates are detected by equals; a duplicate is neither attached again nor added.
		if (!animators.contains(animator)) {
			animator.attach(this);
			animators.add(animator);
		}
	}

	public void setParent(SceneGroup p) {

		parent = p;
	}

	public void setScene(Stage s) {

		scene = s;
	}

	/**
	 * Unboxes the argument, so passing null throws NullPointerException.
	 */
	public void setVisible(Boolean visible) {

		if (visible.booleanValue() != this.visible) {
			this.visible = visible.booleanValue();
		}
	}

	public void loadScript(String name) {

		// The object is bound under its name before init runs, so the script's init can already
		// reach it.
		this.script = engine.getScriptEngine();
		this.objectName = name;

		script.getBindings().put(name, this);
		scriptId = script.newScriptId();
		script.invoke(scriptId, objectName, "init");

		// onDrawStart and onUpdate are exclusive here: when a script defines both, only the
		// DrawStartHandler is added.
		if (script.hasFunction(objectName, "onDrawStart")) {
			addAnimator(new DrawStartHandler(this));
		} else if (script.hasFunction(objectName, "onUpdate")) {
			addAnimator(new UpdateHandler(this));
		}

		if (script.hasFunction(objectName, "onIconStartDrag")) {
			engine.getEventRegistry().register(new IconDragHandler(this));
		}

		if (script.hasFunction(objectName, "onDesktopEffectStart")) {
			engine.getEventRegistry().register(new DesktopEffectHandler(this));
		}

		if (script.hasFunction(objectName, "onDraw")) {
			addAnimator(new DrawHandler(this));
		}

		if (script.hasFunction(objectName, "onTouchMove") || script.hasFunction(objectName, "onTouchDown")
				|| script.hasFunction(objectName, "onTouchUp")) {

			if (script.hasFunction(objectName, "onTouchMove")) {
				// Sets a static flag shared by all objects, and nothing in this class clears it.
				TouchDispatcher.trackMove = true;
			}
			addAnimator(new TouchHandler(this));
			// Bounds are recomputed once here; a later change of position or scale leaves them
			// stale until updateBounds is called again.
			updateBounds();
		}
	}

	/**
	 * Builds the shader from the source strings as given, without going through ShaderCompiler.
	 */
	public void setShaderSources(String vertexSource, String fragmentSource) {

		final ShaderProgram shader = new ShaderProgram(vertexSource,
				fragmentSource);
		sceneNode.setCustomShader(shader);
	}

	public void setScale(float scale) {

		setScaleAndUnit(scale, 1f);
	}

	public void setDoubleSided(boolean p) {

		sceneNode.doubleSidedEnabled(p);
	}

	public Vector3 getRotation() {

		return sceneNode.rotation();
	}

	public void clearAnimators() {

		if (!animators.isEmpty()) {
			// removeAnimator only appends to pendingRemoval, so the indices stay valid during the
			// loop; the flush below then empties the list at once instead of waiting for the next
			// frame.
			for (int index = 0; index < animators.size(); index++) {
				removeAnimator(animators.get(index));
			}
		}

		flushPendingRemoval();
	}

	public Vector3 getScale() {

		return sceneNode.scale();
	}

	/**
	 * Includes animators queued for removal but not yet flushed.
	 */
	public int getAnimatorCount() {

		return this.animators.size();
	}

	public void setRenderFaceType(int t) {

		sceneNode.setRenderFaceType(t);
	}

	public void onReset() {

	}
}
