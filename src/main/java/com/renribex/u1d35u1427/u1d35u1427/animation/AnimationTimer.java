package com.renribex.u1d35u1427.u1d35u1427.animation;

import com.app.theme.engine.particle.animation.ParticleAnimation;
import com.example.theme.engine.ScriptHost;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Starts an animation on its target after an interval, through the host's scheduler, and again
 * after each interval while it repeats. Script commands: setAnimation(animation),
 * setDelay(ms, the animation's own start delay), setRepeat(flag), start(interval ms, name), stop.
 */
public class AnimationTimer implements CommandHandler {
    ScriptHost host;
    ParticleAnimation sequence;
    Long delay;
    Object target;
    boolean repeat;
    private long interval;
    private String name;

    public void setHost(ScriptHost host) {
        this.host = host;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    void restart() {
        host.getScheduler().schedule(hashCode(), new AnimationStarter(this, name), interval);
    }

    @Override
    public ParameterObject invoke(String command, ParameterObject... args) {
        if ("setAnimation".equals(command)) {
            sequence = (ParticleAnimation) args[0].mOValue;
        } else if ("setDelay".equals(command)) {
            delay = (long) args[0].mFValue;
        } else if ("setRepeat".equals(command)) {
            repeat = args[0].mBValue;
        } else if ("start".equals(command)) {
            interval = (long) args[0].mFValue;
            name = args[1].mSValue;
            restart();
        } else if ("stop".equals(command)) {
            repeat = false;
            host.getScheduler().cancel(hashCode());
        }
        return null;
    }
}
