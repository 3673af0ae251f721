/*
 * Turns script command names into engine objects and hands back references to them. invoke matches
 * the command against fixed type names and runs one builder. Each builder constructs its object
 * from positional arguments and registers it in the host context's store through storeObject. It
 * then returns a "ref" ParameterObject carrying the store key, which the script uses to address
 * the object later. The id counter is per instance and is the only state the builders share.
 */
package com.renribex.u1d35u1427.u1d35u1427.animation;

import com.example.theme.engine.ScriptHost;
import com.app.theme.engine.particle.ImageCommand;
import com.example.particles.emitter.ParticleEmitter;
import com.app.theme.engine.particle.animator.ObjectAnimatorCommand;
import com.app.theme.engine.particle.animator.ObjectAnimatorContainerCommand;

import java.util.ArrayList;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

public class AnimationCommands implements CommandHandler {
    private static final String TYPE_TIMING_ANIMATION = "TimingAnimation";
    private static final String TYPE_DVALUE_INTERPOLATOR = "DValueInterpolator";
    private static final String TYPE_VALUE_INTERPOLATOR = "ValueInterpolator";
    private static final String TYPE_OBJECT_ANIMATOR = "ObjectAnimator";
    private static final String TYPE_OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
    private static final String TYPE_IMAGE = "Image";
    private static final String TYPE_PARTICLE_2D = "Particle2D";
    private static final String TYPE_TIMER = "Timer";
    private ScriptHost host;
    /**
     * Appended to every store key and advanced once per stored object; it wraps back to 0 once it
     * passes 99999999.
     */
    private long idCounter = 0;

    public AnimationCommands(ScriptHost host) {
        this.host = host;
    }

    /**
     * Names are matched exactly and case-sensitively; an unrecognised command creates nothing and
     * returns null.
     */
    @Override // theme_engine.script.CommandHandler
    public ParameterObject invoke(String command, ParameterObject... args) {
        ParameterObject op = null;
        if (TYPE_DVALUE_INTERPOLATOR.equals(command)) {
            op = buildDValueInterpolator(command, args);
        } else if (TYPE_VALUE_INTERPOLATOR.equals(command)) {
            op = buildValueInterpolator(command, args);
        } else if (TYPE_OBJECT_ANIMATOR.equals(command)) {
            op = buildObjectAnimator(command, args);
        } else if (TYPE_IMAGE.equals(command)) {
            op = buildImage(command, args);
        } else if (TYPE_OBJECT_ANIMATOR_CONTAINER.equals(command)) {
            op = buildObjectAnimatorContainer(command, args);
        } else if (TYPE_TIMER.equals(command)) {
            op = buildTimer(command, args);
        } else if (TYPE_TIMING_ANIMATION.equals(command)) {
            op = buildTimingAnimation(command, args);
        } else if (TYPE_PARTICLE_2D.equals(command)) {
            op = buildParticle2D(command, args);
        }
        return op;
    }

    private ParameterObject buildParticle2D(String type, ParameterObject... args) {
        // Expects a string in the first argument and a number in the second, which is truncated
        // toward zero, so 2.9 becomes 2.
        ParticleEmitter particle = new ParticleEmitter(this.host, args[0].mSValue, (int) args[1].mFValue);
        particle.applyConfig();
        String handle = storeObject(type, particle);
        ParameterObject op = new ParameterObject("ref", handle);
        return op;
    }

    /**
     * Each argument is a key, a space, then space-separated values: "Move 0 1 500" adds type
     * "Move" with args "0,1,500", while "Repeat 3" sets the repeat count to 3 instead of adding an
     * animation. Null args yield an empty sequence with repeat 0.
     */
    private ParameterObject buildTimingAnimation(String type, ParameterObject... args) {
        AnimationSequence animation = new AnimationSequence();
        if (args != null) {
            int num = args.length;
            ArrayList types = new ArrayList();
            ArrayList strArgs = new ArrayList();
            int repeatCount = 0;
            for (int i = 0; i < num; i++) {
                String value = args[i].mSValue;
                // 32 is the space character; every string must contain one, since the key is
                // everything before the first space and a string without one makes substring
                // throw.
                int index = value.indexOf(32);
                String key = value.substring(0, index);
                String arg = value.substring(index + 1);
                if (key.equals("Repeat")) {
                    repeatCount = Integer.parseInt(arg);
                } else {
                    // Spaces become commas so the arguments take the same comma-separated form
                    // that AnimationSequence.addAnimation builds.
                    String arg2 = arg.replace(' ', ',');
                    types.add(key);
                    strArgs.add(arg2);
                }
            }
            // The two lists are handed over as they are and become the sequence's own lists.
            animation.setAnimations(types, strArgs, repeatCount);
        }
        String handle = storeObject(type, animation);
        ParameterObject op = new ParameterObject("ref", handle);
        return op;
    }

    /**
     * The timer gets the host and the host's context as its target; no script arguments are read.
     */
    private ParameterObject buildTimer(String type, ParameterObject... args) {
        AnimationTimer timer = new AnimationTimer();
        timer.setHost(this.host);
        timer.setTarget(this.host.getContext());
        String handle = storeObject(type, timer);
        ParameterObject op = new ParameterObject("ref", handle);
        return op;
    }

    private ParameterObject buildDValueInterpolator(String type, ParameterObject... args) {
        DValueInterpolatorBuilder builder = new DValueInterpolatorBuilder();
        if (args != null) {
            // When arguments are given, at least three are required: the initial value, then the
            // two range bounds in order.
            builder.setInitial(args[0].mFValue);
            builder.setRange(args[1].mFValue, args[2].mFValue);
        }
        String handle = storeObject(type, builder);
        ParameterObject op = new ParameterObject("ref", handle);
        return op;
    }

    private ParameterObject buildValueInterpolator(String type, ParameterObject... args) {
        ValueInterpolatorBuilder builder = new ValueInterpolatorBuilder();
        if (args != null) {
            // Non-null arguments must supply a start value, then an end value.
            builder.setStart(args[0].mFValue);
            builder.setEnd(args[1].mFValue);
        }
        String handle = storeObject(type, builder);
        ParameterObject op = new ParameterObject("ref", handle);
        return op;
    }

    private ParameterObject buildImage(String type, ParameterObject... args) {
        // The first two arguments are read as numbers.
        ImageCommand image = new ImageCommand(this.host, args[0].mFValue, args[1].mFValue);
        String handle = storeObject(type, image);
        ParameterObject op = new ParameterObject("ref", handle);
        return op;
    }

    private ParameterObject buildObjectAnimator(String type, ParameterObject... args) {
        // The first argument's object must be a CommandHandler, since it is cast before the
        // command is built.
        ObjectAnimatorCommand command = new ObjectAnimatorCommand(this.host, (CommandHandler) args[0].mOValue);
        String handle = storeObject(type, command);
        ParameterObject op = new ParameterObject("ref", handle);
        return op;
    }

    private ParameterObject buildObjectAnimatorContainer(String type, ParameterObject... args) {
        ObjectAnimatorContainerCommand container = new ObjectAnimatorContainerCommand(this.host);
        String handle = storeObject(type, container);
        ParameterObject op = new ParameterObject("ref", handle);
        return op;
    }

    private String storeObject(String type, CommandHandler obj) {
        // The key is the current time in milliseconds, then the counter, then the type: at 5000 ms
        // with counter 12, a timer is stored as "500012Timer".
        String handle = String.valueOf(System.currentTimeMillis())
                + this.idCounter + type;
        this.idCounter++;
        if (this.idCounter > 99999999) {
            this.idCounter = 0L;
        }
        // The object goes into the host context's store under the same key the caller receives.
        this.host.getContext().getStore().put(handle, obj);
        return handle;
    }
}
