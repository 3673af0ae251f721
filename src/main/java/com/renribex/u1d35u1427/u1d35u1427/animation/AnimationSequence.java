/*
 * Holds an ordered list of particle animation types with their argument strings, plus a repeat
 * count, and turns them into one ParticleAnimationSequence. The lists are filled from model node
 * attributes through fromAttributes, from parsed script strings through setAnimations, or one
 * entry at a time by script commands through addAnimation. toAnimator pairs the i-th type with the
 * i-th argument string, so both lists must stay the same length.
 */
package com.renribex.u1d35u1427.u1d35u1427.animation;

import android.text.TextUtils;

import com.app.theme.engine.particle.animation.ParticleAnimation;
import com.app.theme.engine.particle.animation.ParticleAnimationSequence;

import java.util.ArrayList;

import theme_engine.model.ModelNode;
import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

public class AnimationSequence implements CommandHandler {
    private static final String CMD_GET_ANIMATOR = "getAnimator";
    private static final String CMD_ADD_ANIMATION = "addAnimation";
    private static final String CMD_ADD_ANIMATORS = "addAnimators";
    private static final String CMD_SET_REPEAT = "setRepeat";
    private static final String ATTR_ANIM_TYPE = "animType";
    private static final String ATTR_ANIM_ARGS = "animArgs";
    private static final String ATTR_ANIM_REPEAT = "animRepeat";
    private static final String ATTR_ANIM_NUM = "animNum";
    private static final String ATTR_ANIM_OBJ = "animObj";
    /**
     * Passed unchanged to the built sequence; 0 when nothing sets it.
     */
    private int repeatCount;
    private ArrayList typeList;
    private ArrayList argList;

    public AnimationSequence() {
        typeList = new ArrayList();
        argList = new ArrayList();
        repeatCount = 0;
    }

    /**
     * With no animNum attribute, one pair is read from animType and animArgs and kept only if both
     * are non-empty. With animNum "2", animType0/animArgs0 and animType1/animArgs1 are read. A
     * missing or empty animRepeat leaves the repeat count at 0. The given sequence is filled and
     * returned.
     */
    public static AnimationSequence fromAttributes(AnimationSequence ani, ModelNode anim) {
        ArrayList animTypes = new ArrayList();
        ArrayList animArgs = new ArrayList();
        String aniNumStr = (String) anim.getAttrs().get(ATTR_ANIM_NUM);
        if (TextUtils.isEmpty(aniNumStr)) {
            String typeStr = (String) anim.getAttrs().get(ATTR_ANIM_TYPE);
            String argStr = (String) anim.getAttrs().get(ATTR_ANIM_ARGS);
            if (!TextUtils.isEmpty(typeStr) && !TextUtils.isEmpty(argStr)) {
                animTypes.add(typeStr);
                animArgs.add(argStr);
            }
        } else {
            // animNum must be an integer string, or parseInt throws NumberFormatException.
            int animNum = Integer.parseInt(aniNumStr);
            for (int i = 0; i < animNum; i++) {
                animTypes.add(anim.getAttrs().get(ATTR_ANIM_TYPE + i));
                animArgs.add(anim.getAttrs().get(ATTR_ANIM_ARGS + i));
            }
        }
        String aniRepeatStr = (String) anim.getAttrs().get(ATTR_ANIM_REPEAT);
        int aniRepeat = 0;
        if (!TextUtils.isEmpty(aniRepeatStr)) {
            aniRepeat = Integer.parseInt(aniRepeatStr);
        }
        ani.setAnimations(animTypes, animArgs, aniRepeat);
        return ani;
    }

    public ParticleAnimation toAnimator() {
        ArrayList animators = new ArrayList();
        for (int i = 0; i < typeList.size(); i++) {
            animators.add(ParticleAnimation.create((String) typeList.get(i),
                    (String) argList.get(i)));
        }
        return new ParticleAnimationSequence(animators, repeatCount);
    }

    @Override // theme_engine.script.CommandHandler
    public ParameterObject invoke(String command, ParameterObject... args) {
        ParameterObject op = null;
        if (CMD_GET_ANIMATOR.equals(command)) {
            ParticleAnimation animator = toAnimator();
            // A new sequence is built on every call, so entries added later appear only in the
            // next getAnimator result.
            op = (ParameterObject) new ParameterObject(3, animator).clone();
        } else if (CMD_ADD_ANIMATORS.equals(command)) {
            // addAnimators and addAnimation do the same thing.
            addAnimation(args);
        } else if (CMD_ADD_ANIMATION.equals(command)) {
            addAnimation(args);
        } else if (CMD_SET_REPEAT.equals(command)) {
            // The number is truncated to an int, so 2.7 gives 2 repeats.
            setRepeatCount((int) args[0].mFValue);
        }
        return op;
    }

    /**
     * The lists are stored by reference, not copied, so later addAnimation calls append to the
     * caller's lists.
     */
    public void setAnimations(ArrayList types, ArrayList args, int repeat) {
        typeList = types;
        argList = args;
        repeatCount = repeat;
    }

    /**
     * The first argument is the type; the rest are numbers joined by commas, so ("Move", 0, 1,
     * 500) stores args "0.0,1.0,500.0" and a lone type stores "". Null input adds nothing.
     */
    public void addAnimation(ParameterObject... op) {
        if (op != null) {
            String type = op[0].mSValue;
            String arg = "";
            for (int i = 1; i < op.length; i++) {
                arg = arg + op[i].mFValue;
                if (i != op.length - 1) {
                    arg = arg + ",";
                }
            }
            typeList.add(type);
            argList.add(arg);
        }
    }

    public void setRepeatCount(int repeat) {
        repeatCount = repeat;
    }
}
