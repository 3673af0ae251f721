/*
 * String constants for the element tags and attribute keys that a theme document uses, shared so
 * the parser and the documents agree on exact spelling and case.
 */
package theme_engine;

public interface ThemeTags {
    /*XML Tags*/
    String TAG_APP = "App";
    /**
     * Any value here that appears in the schema's model key set is also used as a class simple
     * name, because the parser loads schema prefix plus tag text.
     */
    String TAG_ALL_APPS = "AllApps";
    String TAG_FOLDER = "Folder";
    String TAG_EFFECT = "Effect";
    String TAG_EXPERIMENT_VAR = "ExperimentVar";
    String TAG_IMAGE = "Image";
    String TAG_PARALLAX_IMAGE = "ParallaxImage";
    String TAG_FRAME_IMAGE = "FrameImage";
    String TAG_IMAGE_SWITCH = "ImageSwitch";
    String TAG_IMAGE_WIPER = "ImageWiper";
    String TAG_CAMERA_PREVIEW = "CameraPreview";
    String TAG_OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
    String TAG_PATH = "Path";
    String TAG_PHYSICS_WORLD = "PhysicsWorld";
    String TAG_SPHERE = "Sphere";
    String TAG_PARTICLE_SPIRAL = "ParticleSpiral";
    String TAG_PARTICLE_POINT = "ParticlePoint";
    String TAG_PARTICLE_2D = "Particle2D";
    String TAG_PARTICLE_TAIL = "ParticleTail";
    String TAG_PARTICLE_LINES = "ParticleLines";
    String TAG_PARTICLE_EMITTER = "ParticleEmitter";
    String TAG_ROOT_GROUP = "RootGroup";
    String TAG_GROUP = "Group";
    String TAG_ICON = "Icon";
    String TAG_COMMAND = "Command";
    String TAG_LIGHT_TAIL = "LightTail";
    String TAG_ELEMENT_EFFECT_CORE = "ElementEffectCore";
    String TAG_ICON_TEXT = "IconText";
    String TAG_TEXT = "Text";
    String TAG_VIDEO = "Video";
    String TAG_THEME = "Theme";
    /**
     * On a Script start, the parser copies the name of the open model node for the functions that
     * follow.
     */
    String TAG_SCRIPT = "Script";
    /**
     * A Function element gathers the statement commands up to its end tag, then registers them
     * under its action and args attributes.
     */
    String TAG_FUNCTION = "Function";
    String TAG_MODEL = "Model";
    /**
     * A GlobalVar element's name, type and value attributes become an engine global.
     */
    String TAG_GLOBAL_VAR = "GlobalVar";
    /**
     * ThemeXMLParser treats Var, CallFunc, CallMethod, IF, ELSEIF, ELSE, ENDIF and Return as
     * statement tags. It appends each tag's text to theme_engine.script.CommandParser. to load a
     * class, so case and spelling must match those class names exactly.
     */
    String TAG_VAR = "Var";
    String TAG_FLAG = "Flag";
    String TAG_CALL_FUNC = "CallFunc";
    String TAG_CALL_METHOD = "CallMethod";
    String TAG_EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
    String TAG_THEME_BASIC_CONFIG = "ThemeBasicConfig";
    String TAG_METHOD = "Method";
    String TAG_TIMER = "Timer";
    String TAG_IF = "IF";
    String TAG_ELSEIF = "ELSEIF";
    String TAG_ELSE = "ELSE";
    String TAG_ENDIF = "ENDIF";
    String TAG_RETURN = "Return";
    String TAG_WALLPAPER = "Wallpaper";
    String TAG_WATER_RIPPLE = "WaterRipple";
    String TAG_DVALUE_INTERPOLATOR = "DValueInterpolator";
    String TAG_VALUE_INTERPOLATOR = "ValueInterpolator";
    String TAG_TIMING_ANIMATION = "TimingAnimation";
    String TAG_WAVE_INTERPOLATOR = "WaveInterpolator";
    String TAG_DEBUG_MODE_ON = "DEBUG_MODE_ON";
    String TAG_DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";
    /* XML attr*/
    String KEY_ACTION = "action";
    String KEY_JUDGE = "judge";
    String KEY_MODEL_REF = "modelRef";
    /**
     * ThemeXMLParser reads action and args from Function tags, and name, type and value from
     * GlobalVar tags.
     */
    String KEY_ARGS = "args";
    String KEY_TYPE = "type";
    String KEY_NAME = "name";
    String KEY_VALUE = "value";
    String KEY_ARGS_TYPE = "argsType";
    String KEY_METHOD = "method";
    String KEY_TARGET = "target";
    String KEY_MODEL = "model";
}
