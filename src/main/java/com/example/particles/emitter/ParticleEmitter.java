/*
 * Lets theme scripts and attribute maps configure and drive a particle effect, passing every
 * setting to the ParticleConfig that is also this emitter's view. Values come in by two paths.
 * applyParticleMap parses string values from an attribute map, calls the matching setter for each
 * key present and then calls apply() once. invoke matches a script command name and converts the
 * ParameterObject arguments, then always passes the call on to EmitterBase.invoke. startEmitter,
 * startBoosting, killAllParticleItems, redraw and release pass runtime actions through to the same
 * config object.
 */
package com.example.particles.emitter;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.example.theme.engine.ScriptHost;
import com.theme.engine.core.emitter.view.particle.ParticleConfig;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class ParticleEmitter extends EmitterBase
{
    /**
     * IS_PARTICLE_SQUARE_SIZE is a key read from the attribute map, while
     * SET_IS_PARTICLE_SQUARE_SIZE and the other SET_, START_ and KILL_ constants in this block are
     * command names that invoke compares against funcName.
     */
    public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";
    public static final String SET_PARTICLE_TYPE = "setParticleType";
    public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
    public static final String SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String START_BOOSTING = "startBoosting";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String SET_MAX_PARTICLES = "setMaxParticles";
    public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
    public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    /**
     * The constant name drops the "IS" that appears in its string value, so it is the value that a
     * script must use as the command name.
     */
    public static final String SET_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";
    public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String TYPE = "type";
    /**
     * PARTICLE_TYPE through PARTICLE_START_ALPHA_MAX are the keys applyParticleMap looks up in the
     * attribute map; each value is parsed to the type its setter takes, except the particle type,
     * which is passed on as the raw string.
     */
    public static final String PARTICLE_TYPE = "particleType";
    public static final String EMITTER_COUNT = "emitterCount";
    public static final String PARTICLES_MAX = "particlesMax";
    public static final String GENERATOR_INTERVAL = "generatorInterval";
    public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
    public static final String PARTICLE_LIFESPAN = "particleLifespan";
    public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    public static final String PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";
    public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    public static final String PARTICLE_WIDTH = "particleWidth";
    public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String PARTICLE_HEIGHT = "particleHeight";
    public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    public static final String PARTICLE_START_COLOR = "particleStartColor";
    public static final String PARTICLE_END_COLOR = "particleEndColor";
    public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    /**
     * Holds the same string as SET_PARTICLE_FLOATING_SPEED_X_VARIANCE, so the map key and the
     * script command for this setting are spelled the same; applyParticleMap reads it through the
     * SET_ constant.
     */
    public static final String PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    /**
     * Attribute-map key read as a boolean; scripts use SET_IS_PARTICLE_CROSS_FLIP instead.
     */
    public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
    /**
     * Command name that invoke matches to startEmitter, taking the x and y coordinates from the
     * first two arguments.
     */
    public static final String START_EMITTER = "startEmitter";
    /**
     * Refers to the same ParticleConfig as the inherited view field, typed so that the
     * particle-specific setters can be called without a cast each time.
     */
    private final ParticleConfig particleConfig;

    // Applies the particle keys of an attribute map on top of the common emitter keys.
    public static ParticleEmitter applyParticleMap(Map<String, String> map, ParticleEmitter base)
    {
        // If either argument is null nothing is parsed or applied, and base comes back unchanged,
        // so a null base returns null.
        if(base == null || map == null) {
            return base;
        }
        // The shared emitter keys are handled by applyMap first; its result is cast to
        // ParticleEmitter, so a result of any other type throws ClassCastException, and every
        // particle key below is set on that returned object.
        ParticleEmitter emitter = (ParticleEmitter)applyMap(map, base);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it does not recognise, for example "#80FF0000"
        // gives alpha 0x80 with full red. A throw here or in any later parse stops the method,
        // leaving earlier keys set and apply() not called.
        if(map.containsKey(PARTICLE_END_COLOR)) {
            emitter.setParticleEndColor(new GLColor(Color.parseColor(map.get(PARTICLE_END_COLOR))));
        }
        // Integer.parseInt rejects decimals, so "10.5" throws NumberFormatException; the same
        // holds for every key parsed as an int here (generator interval, lifespan, fading times,
        // start alpha and emitter count).
        if(map.containsKey(PARTICLES_MAX)) {
            emitter.setMaxParticles(Integer.parseInt(map.get(PARTICLES_MAX)));
        }
        if(map.containsKey(GENERATOR_INTERVAL)) {
            emitter.setGeneratorInterval(Integer.parseInt(map.get(GENERATOR_INTERVAL)));
        }
        // Float.parseFloat accepts values such as "0.25" or "1e-2" and ignores surrounding
        // whitespace, but an empty string throws NumberFormatException.
        if(map.containsKey(GENERATOR_PERCENTAGE_PER_FRAME)) {
            emitter.setGeneratorPercentagePerFrame(Float.parseFloat(map.get(GENERATOR_PERCENTAGE_PER_FRAME)));
        }
        if(map.containsKey(PARTICLE_LIFESPAN)) {
            emitter.setParticleLifespan(Integer.parseInt(map.get(PARTICLE_LIFESPAN)));
        }
        if(map.containsKey(PARTICLE_LIFE_VARIANCE)) {
            emitter.setParticleLifeVariance(Float.parseFloat(map.get(PARTICLE_LIFE_VARIANCE)));
        }
        // Each min and max of a range is set on its own, so a map holding only the max key leaves
        // the min at whatever the config held before; nothing here checks that min is not above
        // max.
        if(map.containsKey(PARTICLE_START_POSITION_X_MIN)) {
            emitter.setParticleStartPositionXMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_X_MIN)));
        }
        if(map.containsKey(PARTICLE_START_POSITION_X_MAX)) {
            emitter.setParticleStartPositionXMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_X_MAX)));
        }
        if(map.containsKey(PARTICLE_START_POSITION_Y_MIN)) {
            emitter.setParticleStartPositionYMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_Y_MIN)));
        }
        if(map.containsKey(PARTICLE_START_POSITION_Y_MAX)) {
            emitter.setParticleStartPositionYMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_Y_MAX)));
        }
        if(map.containsKey(PARTICLE_START_POSITION_Z_MIN)) {
            emitter.setParticleStartPositionZMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_Z_MIN)));
        }
        if(map.containsKey(PARTICLE_START_POSITION_Z_MAX)) {
            emitter.setParticleStartPositionZMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_Z_MAX)));
        }
        if(map.containsKey(PARTICLE_START_SPEED_X_MIN)) {
            emitter.setParticleStartSpeedXMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_X_MIN)));
        }
        if(map.containsKey(PARTICLE_START_SPEED_X_MAX)) {
            emitter.setParticleStartSpeedXMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_X_MAX)));
        }
        if(map.containsKey(PARTICLE_START_SPEED_Y_MIN)) {
            emitter.setParticleStartSpeedYMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_Y_MIN)));
        }
        if(map.containsKey(PARTICLE_START_SPEED_Y_MAX)) {
            emitter.setParticleStartSpeedYMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_Y_MAX)));
        }
        if(map.containsKey(PARTICLE_START_SPEED_Z_MIN)) {
            emitter.setParticleStartSpeedZMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_Z_MIN)));
        }
        if(map.containsKey(PARTICLE_START_SPEED_Z_MAX)) {
            emitter.setParticleStartSpeedZMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_Z_MAX)));
        }
        if(map.containsKey(PARTICLE_START_ROTATION_MIN)) {
            emitter.setParticleStartRotationMin(Float.parseFloat(map.get(PARTICLE_START_ROTATION_MIN)));
        }
        if(map.containsKey(PARTICLE_START_ROTATION_MAX)) {
            emitter.setParticleStartRotationMax(Float.parseFloat(map.get(PARTICLE_START_ROTATION_MAX)));
        }
        // Fading times are whole numbers in the map, while invoke gets them as floats and
        // truncates them.
        if(map.containsKey(PARTICLE_FADING_IN_ANIMATION_TIME)) {
            emitter.setParticleFadingInAnimationTime(Integer.parseInt(map.get(PARTICLE_FADING_IN_ANIMATION_TIME)));
        }
        if(map.containsKey(PARTICLE_FADING_OUT_ANIMATION_TIME)) {
            emitter.setParticleFadingOutAnimationTime(Integer.parseInt(map.get(PARTICLE_FADING_OUT_ANIMATION_TIME)));
        }
        if(map.containsKey(PARTICLE_WIDTH)) {
            emitter.setParticleWidth(Float.parseFloat(map.get(PARTICLE_WIDTH)));
        }
        if(map.containsKey(PARTICLE_WIDTH_VARIANCE)) {
            emitter.setParticleWidthVariance(Float.parseFloat(map.get(PARTICLE_WIDTH_VARIANCE)));
        }
        if(map.containsKey(PARTICLE_HEIGHT)) {
            emitter.setParticleHeight(Float.parseFloat(map.get(PARTICLE_HEIGHT)));
        }
        if(map.containsKey(PARTICLE_HEIGHT_VARIANCE)) {
            emitter.setParticleHeightVariance(Float.parseFloat(map.get(PARTICLE_HEIGHT_VARIANCE)));
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case; "1", "yes" or any
        // other text gives false and never throws.
        if(map.containsKey(IS_PARTICLE_SQUARE_SIZE)) {
            emitter.setIsParticleSquareSize(Boolean.parseBoolean(map.get(IS_PARTICLE_SQUARE_SIZE)));
        }
        if(map.containsKey(IS_PARTICLE_CROSS_FLIP)) {
            emitter.setIsParticleCrossFlip(Boolean.parseBoolean(map.get(IS_PARTICLE_CROSS_FLIP)));
        }
        if(map.containsKey(PARTICLE_START_SIZE_SCALE)) {
            emitter.setParticleStartSizeScale(Float.parseFloat(map.get(PARTICLE_START_SIZE_SCALE)));
        }
        if(map.containsKey(PARTICLE_START_SIZE_SCALE_VARIANCE)) {
            emitter.setParticleStartSizeScaleVariance(Float.parseFloat(map.get(PARTICLE_START_SIZE_SCALE_VARIANCE)));
        }
        if(map.containsKey(PARTICLE_END_SIZE_SCALE)) {
            emitter.setParticleEndSizeScale(Float.parseFloat(map.get(PARTICLE_END_SIZE_SCALE)));
        }
        if(map.containsKey(PARTICLE_END_SIZE_SCALE_VARIANCE)) {
            emitter.setParticleEndSizeScaleVariance(Float.parseFloat(map.get(PARTICLE_END_SIZE_SCALE_VARIANCE)));
        }
        if(map.containsKey(PARTICLE_GRAVITY_X)) {
            emitter.setParticleGravityX(Float.parseFloat(map.get(PARTICLE_GRAVITY_X)));
        }
        if(map.containsKey(PARTICLE_GRAVITY_Y)) {
            emitter.setParticleGravityY(Float.parseFloat(map.get(PARTICLE_GRAVITY_Y)));
        }
        if(map.containsKey(PARTICLE_GRAVITY_Z)) {
            emitter.setParticleGravityZ(Float.parseFloat(map.get(PARTICLE_GRAVITY_Z)));
        }
        if(map.containsKey(PARTICLE_FLOATING_SPEED_X)) {
            emitter.setParticleFloatingSpeedX(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_X)));
        }
        // The key looked up here is the SET_-prefixed string, so a map entry under a "particle…"
        // form of this name is not read.
        if(map.containsKey(SET_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
            emitter.setParticleFloatingSpeedXVariance(Float.parseFloat(map.get(SET_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
        }
        if(map.containsKey(PARTICLE_FLOATING_SPEED_Y)) {
            emitter.setParticleFloatingSpeedY(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_Y)));
        }
        if(map.containsKey(PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
            emitter.setParticleFloatingSpeedYVariance(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
        }
        // Parsed the same way as the end color, with the same failure behaviour.
        if(map.containsKey(PARTICLE_START_COLOR)) {
            emitter.setParticleStartColor(new GLColor(Color.parseColor(map.get(PARTICLE_START_COLOR))));
        }
        if(map.containsKey(PARTICLE_START_ALPHA_MIN)) {
            emitter.setParticleStartAlphaMin(Integer.parseInt(map.get(PARTICLE_START_ALPHA_MIN)));
        }
        if(map.containsKey(PARTICLE_START_ALPHA_MAX)) {
            emitter.setParticleStartAlphaMax(Integer.parseInt(map.get(PARTICLE_START_ALPHA_MAX)));
        }
        // The type string is passed through unparsed; what it selects is up to ParticleConfig.
        if(map.containsKey(PARTICLE_TYPE)) {
            emitter.setParticleType(map.get(PARTICLE_TYPE));
        }
        if(map.containsKey(EMITTER_COUNT)) {
            emitter.setEmitterParticleCount(Integer.parseInt(map.get(EMITTER_COUNT)));
        }
        // apply() runs once, after all keys have been set, so the config sees the whole set of new
        // values together rather than one at a time.
        emitter.applyConfig();

        return emitter;
    }

    /**
     * The new ParticleConfig is built from the emitter name and render style and handed to
     * EmitterBase; particleConfig is then read back from the inherited view field and cast, so it
     * can only be assigned after super returns.
     */
    public ParticleEmitter(ScriptHost scriptHost, String name, int renderStyle) {
        super(scriptHost, new ParticleConfig(name, renderStyle));
        particleConfig = (ParticleConfig) view;
    }

    /**
     * Like the setters that follow, this only forwards the value to particleConfig; it does not
     * call apply().
     */
    public void setParticleStartSpeedYMax(float particleStartSpeedYMax)
    {
        particleConfig.setParticleStartSpeedYMax(particleStartSpeedYMax);
    }
    
    public void setParticleStartSpeedZMax(float particleStartSpeedZMax)
    {
        particleConfig.setParticleStartSpeedZMax(particleStartSpeedZMax);
    }
    
    public void setParticleStartSpeedZMin(float particleStartSpeedZMin)
    {
        particleConfig.setParticleStartSpeedZMin(particleStartSpeedZMin);
    }
    
    public void setParticleEndSizeScaleVariance(float particleEndSizeScaleVariance)
    {
        particleConfig.setParticleEndSizeScaleVariance(particleEndSizeScaleVariance);
    }
    
    public void setParticleStartPositionXMax(float particleStartPositionXMax)
    {
        particleConfig.setParticleStartPositionXMax(particleStartPositionXMax);
    }
    
    /**
     * Takes an int: from the map it is parsed with Integer.parseInt, and from invoke the float
     * argument is truncated toward zero, so 250.9 becomes 250.
     */
    public void setParticleFadingInAnimationTime(int particleFadingInTime)
    {
        particleConfig.setParticleFadingInAnimationTime(particleFadingInTime);
    }
    
    /**
     * In this class it is reached only through invoke, because applyParticleMap reads no key for
     * this setting.
     */
    public void setIsParticleDisappearedIfOutofScreen(boolean particleDisappearedIfOutofScreen)
    {
        particleConfig.setIsParticleDisappearedIfOutofScreen(particleDisappearedIfOutofScreen);
    }
    
    /**
     * Gravity is set per axis with no combining here; X, Y and Z each come from their own map key
     * or command.
     */
    public void setParticleGravityZ(float particleGravityZ)
    {
        particleConfig.setParticleGravityZ(particleGravityZ);
    }
    
    public void setParticleWidthVariance(float particleWidthVariance)
    {
        particleConfig.setParticleWidthVariance(particleWidthVariance);
    }
    
    public void setParticleGravityX(float particleGravityX)
    {
        particleConfig.setParticleGravityX(particleGravityX);
    }
    
    public void setParticleFloatingSpeedX(float particleFloatingSpeedX)
    {
        particleConfig.setParticleFloatingSpeedX(particleFloatingSpeedX);
    }
    
    /**
     * Receives the float from applyParticleMap or from invoke without any change; the matching max
     * is set separately by setParticleStartSpeedXMax.
     */
    public void setParticleStartSpeedXMin(float pStartSpeedXMin)
    {
        particleConfig.setParticleStartSpeedXMin(pStartSpeedXMin);
    }
    
    public void setParticleStartSpeedYMin(float pStartSpeedYMin)
    {
        particleConfig.setParticleStartSpeedYMin(pStartSpeedYMin);
    }
    
    /**
     * The variance is a float even though the lifespan it goes with is an int.
     */
    public void setParticleLifeVariance(float life)
    {
        particleConfig.setParticleLifeVariance(life);
    }
    
    /**
     * Collapses the X and Y start ranges to one point by writing the same value as both min and
     * max, then starts the effect; for (120, 40) every new particle starts at x 120 and y 40. The
     * Z range is left as it was, and any earlier X or Y ranges set from the map or by commands are
     * overwritten.
     */
    public void startEmitter(float x, float y)
    {
        particleConfig.setParticleStartPositionXMin(x);
        particleConfig.setParticleStartPositionXMax(x);
        particleConfig.setParticleStartPositionYMin(y);
        particleConfig.setParticleStartPositionYMax(y);
        particleConfig.start();
    }
    
    /**
     * Takes an int; a script value such as 16.7 reaches here as 16 after the cast in invoke.
     */
    public void setGeneratorInterval(int generatorInterval)
    {
        particleConfig.setGeneratorInterval(generatorInterval);
    }
    
    /**
     * Callers build the GLColor from an Android color int parsed by Color.parseColor, both in
     * applyParticleMap and in invoke.
     */
    public void setParticleStartColor(GLColor color)
    {
        particleConfig.setParticleStartColor(color);
    }
    
    /**
     * Reached from the map key particleType or from the setParticleType command with the string
     * argument.
     */
    public void setParticleType(String type)
    {
        particleConfig.setParticleType(type);
    }
    
    public void setIsParticleCrossFlip(boolean particleCrossFlip)
    {
        particleConfig.setIsParticleCrossFlip(particleCrossFlip);
    }
    
    /**
     * The angular speed values and their variances are reached only through invoke in this class,
     * because applyParticleMap has no keys for them.
     */
    public void setParticleAbsAngularSpeedYVariance(float angularSpeedYVariance)
    {
        particleConfig.setParticleAbsAngularSpeedYVariance(angularSpeedYVariance);
    }
    
    public void setParticleStartRotationMax(float pStartRotationMax)
    {
        particleConfig.setParticleStartRotationMax(pStartRotationMax);
    }
    
    public void setParticleStartSizeScale(float particleStartSizeScale)
    {
        particleConfig.setParticleStartSizeScale(particleStartSizeScale);
    }
    
    public void setParticleHeightVariance(float particleHeightVariance)
    {
        particleConfig.setParticleHeightVariance(particleHeightVariance);
    }
    
    public void setParticleAbsAngularSpeedXVariance(float angularSpeedXVariance)
    {
        particleConfig.setParticleAbsAngularSpeedXVariance(angularSpeedXVariance);
    }
    
    /**
     * Takes no arguments; invoke ignores any arguments passed with this command.
     */
    public void startBoosting()
    {
        particleConfig.startBoosting();
    }
    
    public void setParticleStartPositionZMin(float particleStartPositionZMin)
    {
        particleConfig.setParticleStartPositionZMin(particleStartPositionZMin);
    }
    
    /**
     * From invoke the alpha arrives as a float and is truncated, so 127.9 becomes 127; from the
     * map it must be an integer string.
     */
    public void setParticleStartAlphaMax(int particleStartAlphaMax)
    {
        particleConfig.setParticleStartAlphaMax(particleStartAlphaMax);
    }
    
    public void setParticleEndSizeScale(float particleEndSizeScale)
    {
        particleConfig.setParticleEndSizeScale(particleEndSizeScale);
    }
    
    public void setParticleFloatingSpeedY(float particleFloatingSpeedY)
    {
        particleConfig.setParticleFloatingSpeedY(particleFloatingSpeedY);
    }
    
    public void setParticleStartSizeScaleVariance(float particleStartSizeScaleVariance)
    {
        particleConfig.setParticleStartSizeScaleVariance(particleStartSizeScaleVariance);
    }
    
    /**
     * The base redraw runs first and then the view, which is the same object as particleConfig, is
     * told to draw.
     */
    @Override
    public void redraw()
    {
        super.redraw();
        view.dispatchDraw();
    }
    
    public void setParticleStartPositionXMin(float particleStartPositionXMin)
    {
        particleConfig.setParticleStartPositionXMin(particleStartPositionXMin);
    }
    
    /**
     * Lifespan is an int; a decimal map value throws, while a script value is truncated by invoke.
     */
    public void setParticleLifespan(int time)
    {
        particleConfig.setParticleLifespan(time);
    }
    
    /**
     * The flag is passed on unchanged; from a script it comes from the first argument's mBValue.
     */
    public void killAllParticleItems(boolean k)
    {
        particleConfig.killAllParticleItems(k);
    }

    /**
     * Compares funcName with each known command name in turn and runs the first match, converting
     * the first argument by type. Numbers come from mFValue, text from mSValue and flags from
     * mBValue. No argument count is checked, so a matched command with too few arguments throws
     * ArrayIndexOutOfBoundsException. Matched or not, the call then continues to
     * EmitterBase.invoke, whose result is returned.
     */
    @Override
    public ParameterObject invoke(String funcName, ParameterObject... args)
    {
        // The color text goes through Color.parseColor, so an unrecognised string throws
        // IllegalArgumentException before the base invoke runs.
        if (SET_PARTICLE_END_COLOR.equals(funcName)) {
            setParticleEndColor(new GLColor(Color.parseColor(args[0].mSValue)));
        } else if (SET_MAX_PARTICLES.equals(funcName)) {
            // The cast truncates toward zero, so 99.6 gives 99 and -1.5 gives -1.
            setMaxParticles((int)args[0].mFValue);
        } else if (SET_GENERATOR_INTERVAL.equals(funcName)) {
            setGeneratorInterval((int)args[0].mFValue);
        } else if (SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(funcName)) {
            setGeneratorPercentagePerFrame(args[0].mFValue);
        } else if (SET_PARTICLE_LIFESPAN.equals(funcName)) {
            setParticleLifespan((int)args[0].mFValue);
        } else if (SET_PARTICLE_LIFE_VARIANCE.equals(funcName)) {
            setParticleLifeVariance(args[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_X_MIN.equals(funcName)) {
            setParticleStartPositionXMin(args[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_X_MAX.equals(funcName)) {
            setParticleStartPositionXMax(args[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Y_MIN.equals(funcName)) {
            setParticleStartPositionYMin(args[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Y_MAX.equals(funcName)) {
            setParticleStartPositionYMax(args[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Z_MIN.equals(funcName)) {
            setParticleStartPositionZMin(args[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Z_MAX.equals(funcName)) {
            setParticleStartPositionZMax(args[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_X_MIN.equals(funcName)) {
            setParticleStartSpeedXMin(args[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_X_MAX.equals(funcName)) {
            setParticleStartSpeedXMax(args[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Y_MIN.equals(funcName)) {
            setParticleStartSpeedYMin(args[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Y_MAX.equals(funcName)) {
            setParticleStartSpeedYMax(args[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Z_MIN.equals(funcName)) {
            setParticleStartSpeedZMin(args[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Z_MAX.equals(funcName)) {
            setParticleStartSpeedZMax(args[0].mFValue);
        } else if (SET_PARTICLE_START_ROTATION_MIN.equals(funcName)) {
            setParticleStartRotationMin(args[0].mFValue);
        } else if (SET_PARTICLE_START_ROTATION_MAX.equals(funcName)) {
            setParticleStartRotationMax(args[0].mFValue);
        } else if (SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(funcName)) {
            setParticleFadingInAnimationTime((int)args[0].mFValue);
        } else if (SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(funcName)) {
            setParticleFadingOutAnimationTime((int)args[0].mFValue);
        } else if (SET_PARTICLE_WIDTH.equals(funcName)) {
            setParticleWidth(args[0].mFValue);
        } else if (SET_PARTICLE_WIDTH_VARIANCE.equals(funcName)) {
            setParticleWidthVariance(args[0].mFValue);
        } else if (SET_PARTICLE_HEIGHT.equals(funcName)) {
            setParticleHeight(args[0].mFValue);
        } else if (SET_PARTICLE_HEIGHT_VARIANCE.equals(funcName)) {
            setParticleHeightVariance(args[0].mFValue);
        } else if (SET_IS_PARTICLE_SQUARE_SIZE.equals(funcName)) {
            // Boolean commands read mBValue, not a number, so the script must pass a boolean
            // argument.
            setIsParticleSquareSize(args[0].mBValue);
        } else if (SET_IS_PARTICLE_CROSS_FLIP.equals(funcName)) {
            setIsParticleCrossFlip(args[0].mBValue);
        } else if (SET_PARTICLE_START_SIZE_SCALE.equals(funcName)) {
            setParticleStartSizeScale(args[0].mFValue);
        } else if (SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(funcName)) {
            setParticleStartSizeScaleVariance(args[0].mFValue);
        } else if (SET_PARTICLE_END_SIZE_SCALE.equals(funcName)) {
            setParticleEndSizeScale(args[0].mFValue);
        } else if (SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(funcName)) {
            setParticleEndSizeScaleVariance(args[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_X.equals(funcName)) {
            setParticleGravityX(args[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_Y.equals(funcName)) {
            setParticleGravityY(args[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_Z.equals(funcName)) {
            setParticleGravityZ(args[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_X.equals(funcName)) {
            setParticleFloatingSpeedX(args[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(funcName)) {
            setParticleFloatingSpeedXVariance(args[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_Y.equals(funcName)) {
            setParticleFloatingSpeedY(args[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(funcName)) {
            setParticleFloatingSpeedYVariance(args[0].mFValue);
        } else if (SET_PARTICLE_START_COLOR.equals(funcName)) {
            // Built the same way as the end color, from the string argument.
            setParticleStartColor(
                    new GLColor(Color.parseColor(args[0].mSValue)));
        } else if (SET_PARTICLE_TYPE.equals(funcName)) {
            setParticleType(args[0].mSValue);
        } else if (START_EMITTER.equals(funcName)) {
            // Needs two arguments, x in the first and y in the second; with only one, args[1]
            // throws ArrayIndexOutOfBoundsException.
            startEmitter(args[0].mFValue, args[1].mFValue);
        } else if (START_BOOSTING.equals(funcName)) {
            startBoosting();
        } else if (SET_EMITTER_PARTICLE_COUNT.equals(funcName)) {
            setEmitterParticleCount((int)args[0].mFValue);
        } else if (KILL_ALL_PARTICLE_ITEMS.equals(funcName)) {
            killAllParticleItems(args[0].mBValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(funcName)) {
            setParticleAbsAngularSpeedX(args[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(funcName)) {
            setParticleAbsAngularSpeedY(args[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(funcName)) {
            setParticleAbsAngularSpeedZ(args[0].mFValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(funcName)) {
            setParticleAbsAngularSpeedXVariance(args[0].mFValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(funcName)) {
            setParticleAbsAngularSpeedYVariance(args[0].mFValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(funcName)) {
            setParticleAbsAngularSpeedZVariance(args[0].mFValue);
        } else if(SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(funcName)) {
            setIsParticleDisappearedIfOutofScreen(args[0].mBValue);
        } else if(SET_TEXTURE_DOUBLE_SIDE.equals(funcName)) {
            // SET_TEXTURE_DOUBLE_SIDE holds the string "setIsTextureDoubleSide", so that is the
            // name a script has to use.
            setIsTextureDoubleSide(args[0].mBValue);
        } else if(SET_PARTICLE_START_ALPHA_MIN.equals(funcName)) {
            // Alpha values are truncated from float like the other int settings.
            setParticleStartAlphaMin((int)args[0].mFValue);
        } else if(SET_PARTICLE_START_ALPHA_MAX.equals(funcName)) {
            setParticleStartAlphaMax((int)args[0].mFValue);
        }
        // Reached for every name, including the ones handled above, so EmitterBase also sees each
        // command, and names not listed here are left only to the base class.
        return super.invoke(funcName, args);
    }

    /**
     * Float setting, parsed with Float.parseFloat from the map or passed straight from mFValue by
     * invoke.
     */
    public void setGeneratorPercentagePerFrame(float generatorPercentagePerFrame) {
        particleConfig.setGeneratorPercentagePerFrame(generatorPercentagePerFrame);
    }

    /**
     * Called with an int parsed from particlesMax or truncated from a script float.
     */
    public void setMaxParticles(int pMaxParticles)
    {
        particleConfig.setMaxParticles(pMaxParticles);
    }
    
    /**
     * Called from both paths with a color parsed by Color.parseColor.
     */
    public void setParticleEndColor(GLColor color)
    {
        particleConfig.setParticleEndColor(color);
    }
    
    /**
     * Set from the map key isParticleSquareSize or the command setIsParticleSquareSize; the two
     * names differ only by the prefix.
     */
    public void setIsParticleSquareSize(boolean particleSquareSize)
    {
        particleConfig.setIsParticleSquareSize(particleSquareSize);
    }
    
    public void setParticleStartPositionYMin(float particleStartPositionYMin)
    {
        particleConfig.setParticleStartPositionYMin(particleStartPositionYMin);
    }

    public void setParticleFadingOutAnimationTime(int time) {
        particleConfig.setParticleFadingOutAnimationTime(time);
    }

    /**
     * In this class it is reached only through invoke; applyParticleMap reads no key for it.
     */
    public void setIsTextureDoubleSide(boolean isTextureDoubleSide)
    {
        particleConfig.setIsTextureDoubleSide(isTextureDoubleSide);
    }
    
    /**
     * applyParticleMap calls this as its last step; none of the branches in invoke call it.
     */
    public void applyConfig()
    {
        particleConfig.apply();
    }
    
    public void setParticleStartPositionYMax(float particleStartPositionYMax)
    {
        particleConfig.setParticleStartPositionYMax(particleStartPositionYMax);
    }
    
    /**
     * Minimum start alpha as an int; the max is set on its own by setParticleStartAlphaMax.
     */
    public void setParticleStartAlphaMin(int particleStartAlphaMin)
    {
        particleConfig.setParticleStartAlphaMin(particleStartAlphaMin);
    }
    
    public void setParticleWidth(float particleWidth)
    {
        particleConfig.setParticleWidth(particleWidth);
    }
    
    public void setParticleAbsAngularSpeedX(float angularSpeedX)
    {
        particleConfig.setParticleAbsAngularSpeedX(angularSpeedX);
    }
    
    public void setParticleStartRotationMin(float pStartRotationMin)
    {
        particleConfig.setParticleStartRotationMin(pStartRotationMin);
    }
    
    public void setParticleHeight(float particleHeight)
    {
        particleConfig.setParticleHeight(particleHeight);
    }
    
    public void setParticleStartSpeedXMax(float particleStartSpeedXMax)
    {
        particleConfig.setParticleStartSpeedXMax(particleStartSpeedXMax);
    }
    
    /**
     * Reached from the map under the SET_-prefixed key or from the script command of the same
     * string.
     */
    public void setParticleFloatingSpeedXVariance(float particleFloatingSpeedXVariance)
    {
        particleConfig.setParticleFloatingSpeedXVariance(particleFloatingSpeedXVariance);
    }
    
    public void setParticleAbsAngularSpeedZVariance(float angularSpeedZVariance)
    {
        particleConfig.setParticleAbsAngularSpeedZVariance(angularSpeedZVariance);
    }
    
    public void setParticleFloatingSpeedYVariance(float particleFloatingSpeedYVariance)
    {
        particleConfig.setParticleFloatingSpeedYVariance(particleFloatingSpeedYVariance);
    }
    
    public void setParticleGravityY(float particleGravityY)
    {
        particleConfig.setParticleGravityY(particleGravityY);
    }
    
    /**
     * Absolute angular speed per axis, passed on without change; each axis's variance has its own
     * setter.
     */
    public void setParticleAbsAngularSpeedZ(float angularSpeedZ)
    {
        particleConfig.setParticleAbsAngularSpeedZ(angularSpeedZ);
    }
    
    public void setParticleAbsAngularSpeedY(float angularSpeedY)
    {
        particleConfig.setParticleAbsAngularSpeedY(angularSpeedY);
    }
    
    /**
     * The base release runs first and then the particle config is released.
     */
    @Override
    public void release()
    {
        super.release();
        particleConfig.release();
    }
    
    public void setParticleStartPositionZMax(float particleStartPositionZMax)
    {
        particleConfig.setParticleStartPositionZMax(particleStartPositionZMax);
    }
    
    /**
     * Set from the map key emitterCount or from the setEmitterParticleCount command, as an int in
     * both cases.
     */
    public void setEmitterParticleCount(int emitterParticleCount)
    {
        particleConfig.setEmitterParticleCount(emitterParticleCount);
    }
}
