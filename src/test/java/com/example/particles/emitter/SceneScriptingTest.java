/*
 * Exercises the script-facing animation and particle objects through the script engine under
 * Robolectric. Each test gets a new engine, with a host and an animation command set built on it,
 * so objects built by type name land in the host's store and come back as ref handles. Some tests
 * call those objects directly; others write a theme XML with script functions to a temp folder,
 * parse it into the engine and let a scene object run the functions on draw, update and touch.
 * Timer tests advance the main looper's clock to see when animations start.
 */
package com.example.particles.emitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Xml;
import android.view.MotionEvent;

import com.app.theme.engine.particle.ImageCommand;
import com.app.theme.engine.particle.animation.ParticleAnimation;
import com.app.theme.engine.particle.animation.ParticleAnimationSequence;
import com.app.theme.engine.particle.animator.ObjectAnimatorCommand;
import com.app.theme.engine.particle.animator.ObjectAnimatorContainerCommand;
import com.cmcm.gl.engine.c3dengine.info.DisplayInfo;
import com.cmcm.gl.engine.c3dengine.node.Object3D;
import com.example.theme.engine.ScriptHost;
import com.example.theme.engine.scene.animator.Animator;
import com.example.theme.engine.scene.animator.EventAnimator;
import com.example.theme.engine.scene.animator.RepeatAnimator;
import com.renribex.u1d35u1427.u1d35u1427.animation.AnimationCommands;
import com.renribex.u1d35u1427.u1d35u1427.animation.AnimationSequence;
import com.renribex.u1d35u1427.u1d35u1427.animation.AnimationTimer;
import com.renribex.u1d35u1427.u1d35u1427.animation.DValueInterpolatorBuilder;
import com.renribex.u1d35u1427.u1d35u1427.animation.ValueInterpolatorBuilder;
import com.theme.engine.core.emitter.view.particle.ParticleConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import theme_engine.ThemeEngineTest;
import theme_engine.ThemeXMLParser;
import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

/**
 * Robolectric supplies the Android XML parser and the main looper whose clock the timer tests
 * advance.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneScriptingTest {
    /**
     * A fresh folder for each test, so each scripted theme file is written to its own place.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit makes a new instance per test, so the engine, host and command set, and with them the
     * globals, bindings and store, start empty each time.
     */
    private final ScriptEngine engine = new ScriptEngine();
    private final ScriptHost host = new ScriptHost(engine);
    private final AnimationCommands commands = new AnimationCommands(host);

    /**
     * Builds an object by type name through the command set; the answer must be a ref, whose text
     * is the handle under which the host's store keeps the object.
     */
    private Object build(String type, ParameterObject... args) {
        ParameterObject ref = commands.invoke(type, args);
        assertEquals(ParameterObject.TYPE_REF, ref.mType);
        return host.getContext().getStore().get(ref.mSValue);
    }

    private static ParameterObject f(float value) {
        return new ParameterObject(value);
    }

    @Test
    public void eachTypeComesBackByItsHandle() {
        assertTrue(build("DValueInterpolator", f(1), f(0), f(10)) instanceof DValueInterpolatorBuilder);
        assertTrue(build("ValueInterpolator", f(0), f(10)) instanceof ValueInterpolatorBuilder);
        ImageCommand image = (ImageCommand) build("Image", f(100), f(50));
        // 3 is TYPE_OBJECT, so the image goes in as an object value rather than as a ref.
        assertTrue(build("ObjectAnimator", new ParameterObject(3, image)) instanceof ObjectAnimatorCommand);
        assertTrue(build("ObjectAnimatorContainer") instanceof ObjectAnimatorContainerCommand);
        assertTrue(build("Particle2D", new ParameterObject("snow"), f(1)) instanceof ParticleEmitter);
        assertTrue(build("Timer") instanceof AnimationTimer);
        assertTrue(build("TimingAnimation", new ParameterObject("Alpha 0 1 500")) instanceof AnimationSequence);
        // Each of the eight builds adds exactly one entry, so passing the Image into
        // ObjectAnimator adds none.
        assertEquals(8, host.getContext().getStore().size());
    }

    @Test
    public void sequencesFromAttributesAndFromScriptCallsStartOnTheirTimers() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // animNum=2 says how many animTypeN/animArgsN pairs the sequence reads: Alpha with 0,1 and
        // Scale with 1,2.
        parser.setInput(new StringReader("<Anim animNum=\"2\" animType0=\"Alpha\" animArgs0=\"0,1\""
                + " animType1=\"Scale\" animArgs1=\"1,2\" animRepeat=\"3\"/>"));
        // Moves from the document start onto the Anim tag, so create reads its attributes.
        parser.next();
        ModelNode model = ThemeEngineTest.Theme.create(parser, null);
        AnimationSequence fromAttributes = AnimationSequence.fromAttributes(new AnimationSequence(), model);
        AnimationSequence fromScript = (AnimationSequence) build("TimingAnimation",
                new ParameterObject("Rotate 0 90"), new ParameterObject("Repeat 1"));
        // Rotate from the creation text is animation 0, so this Alpha call becomes animation 1.
        fromScript.invoke("addAnimation", new ParameterObject("Alpha"), f(1), f(0));
        ParticleAnimationSequence first = (ParticleAnimationSequence) fromAttributes.toAnimator();
        assertEquals(2, first.animations.size());
        assertEquals(3, first.repeatCount);
        // Args from attributes stay as written.
        assertEquals("1,2", ((ParticleAnimation) first.animations.get(1)).args);
        ParticleAnimation second = (ParticleAnimation) fromScript.invoke("getAnimator").mOValue;
        // Numbers given by a script come back as float text: 1 and 0 join as 1.0,0.0.
        assertEquals("1.0,0.0", ((ParticleAnimation) ((ParticleAnimationSequence) second).animations.get(1)).args);

        AnimationTimer once = (AnimationTimer) build("Timer");
        once.invoke("setAnimation", new ParameterObject(3, first));
        // Starts after 500 ms, and only once, since no repeat is set.
        once.invoke("start", f(500), new ParameterObject("fade"));
        AnimationTimer repeating = (AnimationTimer) build("Timer");
        repeating.invoke("setAnimation", new ParameterObject(3, second));
        repeating.invoke("setDelay", f(100));
        repeating.invoke("setRepeat", new ParameterObject(true));
        repeating.invoke("start", f(500), new ParameterObject("spin"));
        // At 499 ms neither start time has come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, first.starts);
        // 1500 ms in all: the single timer has fired once and the repeating one, with its 100 ms
        // delay, three times; no delay was set on the first, so it stays null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertEquals(1, first.starts);
        assertSame(host.getContext(), first.target);
        assertEquals(null, first.delay);
        assertEquals(3, second.starts);
        assertEquals(Long.valueOf(100), second.delay);
        assertEquals("spin", second.name);
    }

    @Test
    public void particleSettingsFromAMapAndFromScriptCallsReachTheConfig() {
        // The node the emitter wraps is the particle config whose settings these calls write.
        ParticleEmitter emitter = new ParticleEmitter(host, "snow", 1);
        ParticleConfig config = (ParticleConfig) emitter.getNode();
        Map<String, String> map = new HashMap<String, String>();
        // Map keys differ from config keys: particlesMax is stored as MaxParticles and
        // particleWidth as ParticleWidth, while x moves the emitter itself.
        map.put("particlesMax", "50");
        map.put("particleWidth", "3.5");
        map.put("particleStartColor", "#ff0000");
        map.put("x", "7");
        ParticleEmitter.applyParticleMap(map, emitter);
        // The text 50 arrives as a whole number and 3.5 as a float.
        assertEquals(50, config.settings.get("MaxParticles"));
        assertEquals(3.5f, config.settings.get("ParticleWidth"));
        assertEquals(7f, emitter.getPosition().x, 0);
        // One applyParticleMap call applies the config once.
        assertEquals(1, config.applied);
        emitter.invoke("setParticleLifespan", f(2.9f));
        emitter.invoke("startEmitter", f(120), f(40));
        emitter.invoke("setY", f(9));
        // Lifespan is kept as a whole number: 2.9 comes back as 2.
        assertEquals(2, config.settings.get("ParticleLifespan"));
        // startEmitter's first argument, 120, lands in the start position X max.
        assertEquals(120f, config.settings.get("ParticleStartPositionXMax"));
        assertTrue(config.started);
        assertEquals(9f, emitter.getPosition().y, 0);
        // Drawing the emitter draws its config once.
        emitter.dispatchDraw();
        assertEquals(1, config.drawCount);
    }

    @Test
    public void badColourOrNumberIsRefusedAndSkipsTheRest() {
        ParticleEmitter emitter = new ParticleEmitter(host, "snow", 1);
        ParticleConfig config = (ParticleConfig) emitter.getNode();
        try {
            // Map.of builds a one-entry map, so each failing key is the only one tried.
            ParticleEmitter.applyParticleMap(Map.of("particleEndColor", "reddish"), emitter);
            fail("bad colour taken");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A colour given through a script call is checked too: #12 is refused.
            emitter.invoke("setParticleStartColor", new ParameterObject("#12"));
            fail("bad colour taken");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A max count must be whole: 1.5 fails to parse.
            ParticleEmitter.applyParticleMap(Map.of("particlesMax", "1.5"), emitter);
            fail("bad number taken");
        } catch (NumberFormatException expected) {
        }
        // None of the failed calls applied the config or stored a value.
        assertEquals(0, config.applied);
        assertFalse(config.settings.containsKey("MaxParticles"));
    }

    /**
     * Writes a theme with one Image named star holding the given script as theme.xml beside the
     * temp file, while the parser gets the path without .xml; the star object then loads the
     * functions registered under that name.
     */
    private SceneObject scripted(String functions) throws Exception {
        File file = folder.newFile("theme");
        Files.write(new File(file.getPath() + ".xml").toPath(), ("<Theme name=\"root\">"
                + "<Image name=\"star\"><Script>" + functions + "</Script></Image></Theme>").getBytes());
        new ThemeXMLParser(engine, ThemeEngineTest.SCHEMA).parseFile(file.getPath(), null);
        SceneObject star = new SceneObject(host, new Object3D());
        star.loadScript("star");
        return star;
    }

    @Test
    public void scriptFunctionsRunOnDrawUpdateAndTouch() throws Exception {
        // Variables of a script id last between calls, so n, set to 0 by init, becomes 1 on the
        // first draw and 2 on the second, and setX follows it.
        SceneObject star = scripted("<Function action=\"init\"><Var name=\"n\" type=\"float\" value=\"0\"/></Function>"
                + "<Function action=\"onDraw\"><CallFunc target=\"Calculate\" method=\"add\" args=\"n,1\" name=\"n\"/>"
                + "<CallMethod target=\"star\" method=\"setX\" args=\"n\"/></Function>"
                + "<Function action=\"onUpdate\"><CallMethod target=\"star\" method=\"setY\" args=\"5\"/></Function>"
                + "<Function action=\"onTouchDown\"><CallMethod target=\"star\" method=\"setAlpha\" args=\"0.5\"/></Function>");
        star.dispatchDraw();
        star.dispatchDraw();
        assertEquals(2f, star.getPosition().x, 0);
        assertEquals(5f, star.getPosition().y, 0);
        assertEquals(2, star.getNode().drawCount);
        // A down touch runs onTouchDown.
        star.notifyAnimators(MotionEvent.ACTION_DOWN);
        assertEquals(0.5f, star.getAlpha(), 0);
    }

    @Test
    public void anImageTheScriptMadeIsHandedOnToItsAnimator() throws Exception {
        // Binding the command set as Anim lets CallMethod reach it, since getBound falls back to
        // the bindings.
        engine.getBindings().put("Anim", commands);
        // pic is declared global, so Scope.set writes the Image's ref there rather than into the
        // script's variables; in onDraw resolve copies that ref and attaches the object bound
        // under its handle before ObjectAnimator gets it.
        SceneObject star = scripted("<GlobalVar name=\"pic\" type=\"ref\" value=\"\"/>"
                + "<Function action=\"init\"><CallMethod target=\"Anim\" method=\"Image\" args=\"48,24\" name=\"pic\"/></Function>"
                + "<Function action=\"onDraw\"><CallMethod target=\"Anim\" method=\"ObjectAnimator\" args=\"pic\" name=\"oa\"/>"
                + "<CallMethod target=\"oa\" method=\"setAlpha\" args=\"1\"/></Function>");
        star.dispatchDraw();
        String handle = engine.getGlobalVar("pic").mSValue;
        // The setAlpha sent to the animator oa reached the image, whose handle is read back from
        // the global.
        assertEquals("setAlpha", ((ImageCommand) host.getContext().getStore().get(handle)).lastCommand);
    }

    @Test
    public void aCallWithNoArgumentsStoresItsBuilder() throws Exception {
        engine.getBindings().put("Anim", commands);
        // With no args resolveAll gives null; the builder is still made and its handle kept in
        // plain.
        scripted("<GlobalVar name=\"plain\" type=\"ref\" value=\"\"/><Function action=\"init\">"
                + "<CallMethod target=\"Anim\" method=\"DValueInterpolator\" name=\"plain\"/></Function>");
        String handle = engine.getGlobalVar("plain").mSValue;
        assertTrue(host.getContext().getStore().get(handle) instanceof DValueInterpolatorBuilder);
    }

    @Test
    public void aStoppedTimerStartsNoMore() throws Exception {
        engine.getBindings().put("Anim", commands);
        // Quotes keep the creation text as one token and resolve strips them; seq and timer are
        // script variables, which halt sees because it runs under the same script id.
        SceneObject star = scripted("<GlobalVar name=\"ani\" type=\"ref\" value=\"\"/><Function action=\"init\">"
                + "<CallMethod target=\"Anim\" method=\"TimingAnimation\" args=\"'Alpha 0 1'\" name=\"seq\"/>"
                + "<CallMethod target=\"seq\" method=\"getAnimator\" name=\"ani\"/>"
                + "<CallMethod target=\"Anim\" method=\"Timer\" name=\"timer\"/>"
                + "<CallMethod target=\"timer\" method=\"setAnimation\" args=\"ani\"/>"
                + "<CallMethod target=\"timer\" method=\"setRepeat\" args=\"true\"/>"
                + "<CallMethod target=\"timer\" method=\"start\" args=\"500,'fade'\"/></Function>"
                + "<Function action=\"halt\"><CallMethod target=\"timer\" method=\"stop\"/></Function>");
        // By 700 ms the repeating timer has started its animation once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        engine.invoke(star.scriptId, "star", "halt");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Stopped after that start, the timer adds none in the next 2000 ms.
        assertEquals(1, ((ParticleAnimation) engine.getGlobalVar("ani").mOValue).starts);
    }

    @Test
    public void onDrawStartTakesPrecedenceOverOnUpdate() throws Exception {
        // Both onDrawStart and onUpdate are defined; only onDrawStart is expected to become an
        // animator, so y stays 0.
        SceneObject star = scripted("<Function action=\"onDrawStart\"><CallMethod target=\"star\" method=\"setX\" args=\"1\"/></Function>"
                + "<Function action=\"onUpdate\"><CallMethod target=\"star\" method=\"setY\" args=\"1\"/></Function>");
        star.dispatchDraw();
        assertEquals(1f, star.getPosition().x, 0);
        assertEquals(0f, star.getPosition().y, 0);
        assertEquals(1, star.getAnimatorCount());
    }

    @Test
    public void animatorRemovedDuringADrawLeavesAfterItAndTheOthersStillRun() {
        SceneObject object = new SceneObject(host, new Object3D());
        int[] runs = new int[2];
        // Removes itself inside its own update; the second animator must still run in that same
        // draw.
        Animator first = new EventAnimator() {
            @Override
            public void update() {
                runs[0]++;
                object.removeAnimator(this);
            }
        };
        object.addAnimator(first);
        object.addAnimator(new EventAnimator() {
            @Override
            public void update() {
                runs[1]++;
            }
        });
        object.dispatchDraw();
        object.dispatchDraw();
        // After two draws the removed one ran once and the other twice.
        assertEquals(1, runs[0]);
        assertEquals(2, runs[1]);
        assertEquals(1, object.getAnimatorCount());
    }

    @Test
    public void addRepeatAnimatorTakesOnlyARepeatAnimator() {
        SceneObject object = new SceneObject(host, new Object3D());
        // An EventAnimator passed as an object value (type 3) is refused, so no animator is added.
        object.invokeCommand("addRepeatAnimator", new ParameterObject(3, new EventAnimator()), f(2));
        assertEquals(0, object.getAnimatorCount());
        int[] steps = {0};
        // A RepeatAnimator with a count of 2 is added; four draws step it only twice.
        object.invokeCommand("addRepeatAnimator", new ParameterObject(3, new RepeatAnimator(() -> steps[0]++)), f(2));
        for (int i = 0; i < 4; i++) {
            object.dispatchDraw();
        }
        assertEquals(2, steps[0]);
    }

    @Test
    public void sceneGivesItsWipeRectangleItsSize() {
        // -1 for both sides gives the screen width; two given sizes are used as they are; only one
        // given leaves the width at 0.
        Scene full = new Scene(host, -1, -1);
        full.dispatchDraw();
        assertEquals(DisplayInfo.screenWidth, full.getNode().width, 0);
        Scene sized = new Scene(host, 300, 200);
        sized.dispatchDraw();
        assertEquals(300, sized.getNode().width, 0);
        Scene half = new Scene(host, 300, -1);
        half.dispatchDraw();
        assertEquals(0, half.getNode().width, 0);
    }
}
