/*
 * A Runnable that starts its timer's animation sequence on the timer's target, passing the timer's
 * delay when one is set. It then cancels the scheduler task keyed by the timer's hash code. A
 * repeating timer restarts even when nothing was started.
 */
package com.renribex.u1d35u1427.u1d35u1427.animation;

class AnimationStarter implements Runnable {
    final String name;
    final AnimationTimer owner;

    AnimationStarter(AnimationTimer value, String name) {
        this.owner = value;
        this.name = name;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.owner.host != null) {
            if (this.owner.sequence != null) {
                if (this.owner.delay == null) {
                    this.owner.sequence.start(this.owner.target, this.name);
                } else {
                    this.owner.sequence.start(this.owner.target, this.owner.delay, this.name);
                }
                this.owner.host.getScheduler().cancel(this.owner.hashCode());
            }
        }
        if (this.owner.repeat) {
            this.owner.restart();
        }
    }
}
