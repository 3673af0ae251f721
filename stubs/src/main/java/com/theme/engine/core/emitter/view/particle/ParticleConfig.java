/*
 * Each setter call replaces any earlier value under its key, and the map holds the boxed value as
 * given, whether int, float, boolean, GLColor or String. start, startBoosting and release only set
 * their flags, none of which is ever cleared, and apply only counts its calls. The name and
 * renderStyle given to the constructor are only kept.
 */
package com.theme.engine.core.emitter.view.particle;

import com.cmcm.gl.engine.c3dengine.node.Object3D;
import com.cmcm.gl.engine.color.GLColor;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the theme engine library's particle view (outside code, not here): keeps each
 * setting under its setter's name less "set" and counts what it is told; no particles are drawn.
 */
public class ParticleConfig extends Object3D {
    public final String name;
    public final int renderStyle;
    public final Map<String, Object> settings = new HashMap<String, Object>();
    public int applied;
    public boolean started;
    public boolean boosting;
    public boolean released;

    public ParticleConfig(String name, int renderStyle) {
        this.name = name;
        this.renderStyle = renderStyle;
    }

    public void apply() {
        applied++;
    }

    public void start() {
        started = true;
    }

    public void startBoosting() {
        boosting = true;
    }

    public void release() {
        released = true;
    }

    /**
     * Unlike the setters, this one is keyed under its full method name, since there is no "set" to
     * drop.
     */
    public void killAllParticleItems(boolean value) {
        settings.put("killAllParticleItems", value);
    }

    public void setEmitterParticleCount(int value) {
        settings.put("EmitterParticleCount", value);
    }

    public void setGeneratorInterval(int value) {
        settings.put("GeneratorInterval", value);
    }

    public void setGeneratorPercentagePerFrame(float value) {
        settings.put("GeneratorPercentagePerFrame", value);
    }

    public void setIsParticleCrossFlip(boolean value) {
        settings.put("IsParticleCrossFlip", value);
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean value) {
        settings.put("IsParticleDisappearedIfOutofScreen", value);
    }

    public void setIsParticleSquareSize(boolean value) {
        settings.put("IsParticleSquareSize", value);
    }

    public void setIsTextureDoubleSide(boolean value) {
        settings.put("IsTextureDoubleSide", value);
    }

    public void setMaxParticles(int value) {
        settings.put("MaxParticles", value);
    }

    public void setParticleAbsAngularSpeedX(float value) {
        settings.put("ParticleAbsAngularSpeedX", value);
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        settings.put("ParticleAbsAngularSpeedXVariance", value);
    }

    public void setParticleAbsAngularSpeedY(float value) {
        settings.put("ParticleAbsAngularSpeedY", value);
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        settings.put("ParticleAbsAngularSpeedYVariance", value);
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        settings.put("ParticleAbsAngularSpeedZ", value);
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        settings.put("ParticleAbsAngularSpeedZVariance", value);
    }

    public void setParticleEndColor(GLColor value) {
        settings.put("ParticleEndColor", value);
    }

    public void setParticleEndSizeScale(float value) {
        settings.put("ParticleEndSizeScale", value);
    }

    public void setParticleEndSizeScaleVariance(float value) {
        settings.put("ParticleEndSizeScaleVariance", value);
    }

    public void setParticleFadingInAnimationTime(int value) {
        settings.put("ParticleFadingInAnimationTime", value);
    }

    public void setParticleFadingOutAnimationTime(int value) {
        settings.put("ParticleFadingOutAnimationTime", value);
    }

    public void setParticleFloatingSpeedX(float value) {
        settings.put("ParticleFloatingSpeedX", value);
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        settings.put("ParticleFloatingSpeedXVariance", value);
    }

    public void setParticleFloatingSpeedY(float value) {
        settings.put("ParticleFloatingSpeedY", value);
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        settings.put("ParticleFloatingSpeedYVariance", value);
    }

    public void setParticleGravityX(float value) {
        settings.put("ParticleGravityX", value);
    }

    public void setParticleGravityY(float value) {
        settings.put("ParticleGravityY", value);
    }

    public void setParticleGravityZ(float value) {
        settings.put("ParticleGravityZ", value);
    }

    public void setParticleHeight(float value) {
        settings.put("ParticleHeight", value);
    }

    public void setParticleHeightVariance(float value) {
        settings.put("ParticleHeightVariance", value);
    }

    public void setParticleLifeVariance(float value) {
        settings.put("ParticleLifeVariance", value);
    }

    public void setParticleLifespan(int value) {
        settings.put("ParticleLifespan", value);
    }

    public void setParticleStartAlphaMax(int value) {
        settings.put("ParticleStartAlphaMax", value);
    }

    public void setParticleStartAlphaMin(int value) {
        settings.put("ParticleStartAlphaMin", value);
    }

    public void setParticleStartColor(GLColor value) {
        settings.put("ParticleStartColor", value);
    }

    public void setParticleStartPositionXMax(float value) {
        settings.put("ParticleStartPositionXMax", value);
    }

    public void setParticleStartPositionXMin(float value) {
        settings.put("ParticleStartPositionXMin", value);
    }

    public void setParticleStartPositionYMax(float value) {
        settings.put("ParticleStartPositionYMax", value);
    }

    public void setParticleStartPositionYMin(float value) {
        settings.put("ParticleStartPositionYMin", value);
    }

    public void setParticleStartPositionZMax(float value) {
        settings.put("ParticleStartPositionZMax", value);
    }

    public void setParticleStartPositionZMin(float value) {
        settings.put("ParticleStartPositionZMin", value);
    }

    public void setParticleStartRotationMax(float value) {
        settings.put("ParticleStartRotationMax", value);
    }

    public void setParticleStartRotationMin(float value) {
        settings.put("ParticleStartRotationMin", value);
    }

    public void setParticleStartSizeScale(float value) {
        settings.put("ParticleStartSizeScale", value);
    }

    public void setParticleStartSizeScaleVariance(float value) {
        settings.put("ParticleStartSizeScaleVariance", value);
    }

    public void setParticleStartSpeedXMax(float value) {
        settings.put("ParticleStartSpeedXMax", value);
    }

    public void setParticleStartSpeedXMin(float value) {
        settings.put("ParticleStartSpeedXMin", value);
    }

    public void setParticleStartSpeedYMax(float value) {
        settings.put("ParticleStartSpeedYMax", value);
    }

    public void setParticleStartSpeedYMin(float value) {
        settings.put("ParticleStartSpeedYMin", value);
    }

    public void setParticleStartSpeedZMax(float value) {
        settings.put("ParticleStartSpeedZMax", value);
    }

    public void setParticleStartSpeedZMin(float value) {
        settings.put("ParticleStartSpeedZMin", value);
    }

    public void setParticleType(String value) {
        settings.put("ParticleType", value);
    }

    public void setParticleWidth(float value) {
        settings.put("ParticleWidth", value);
    }

    public void setParticleWidthVariance(float value) {
        settings.put("ParticleWidthVariance", value);
    }
}
