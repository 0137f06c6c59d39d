/*
 * Drives a value toward a target distance along a piecewise-linear velocity profile of up to three
 * segments. configure chooses the segments and their durations from the start velocity,
 * acceleration, speed cap and time window. getInterpolation turns a time into a position offset
 * from origin and records it. getValue and isDone read that recorded time and position, so
 * getInterpolation must run before them.
 */
package unnamed;

public final class MotionProfileInterpolator implements AnimationCurve {
    /**
     * When set, positions are mirrored around origin and the reported velocity is negated.
     */
    public boolean negative;
    /**
     * Number of velocity segments in use: 1 ends after the first ramp, 2 after the second, and 3
     * adds a final braking segment.
     */
    public int phase;
    public float origin;
    /**
     * accelEnd is the end time of segment one, coastEnd the length of segment two counted from
     * accelEnd, and decelDuration the length of segment three.
     */
    public float accelEnd;
    public float coastEnd;
    public float decelDuration;
    /**
     * Velocity at time zero, from which segment one ramps linearly to peakVelocity.
     */
    public float startPosition;
    public float peakVelocity;
    public float velocity;
    /**
     * accelDistance and coastDistance are the positions reached at the ends of segments one and
     * two; later segments are added on top of them.
     */
    public float accelDistance;
    public float coastDistance;
    public float targetPosition;
    public float elapsed;
    public float lastPosition;

    /**
     * Reports the velocity at the time last passed to getInterpolation, negated for mirrored
     * motion.
     */
    @Override
    public final float getValue() {
        float position = this.elapsed;
        if (this.negative) {
            position = -positionAt(position);
            return position;
        }
        position = positionAt(position);
        return position;
    }

    /**
     * Done once the reported velocity is below 1e-5 and the last computed position lies within
     * 1e-5 of targetPosition.
     */
    @Override
    public final boolean isDone() {
        boolean result = false;
        if ((getValue() < 1.0E-5F)) {
            if ((Math.abs(this.targetPosition - this.lastPosition) < 1.0E-5F)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns the velocity at time t by linear interpolation within the active segment, and 0 once
     * t passes the last segment of the configured phase.
     */
    public final float positionAt(float t) {
        float result;
        if (t <= this.accelEnd) {
            result = (this.peakVelocity - this.startPosition) * t / this.accelEnd + this.startPosition;
            return result;
        }
        if (this.phase == 1) {
            result = 0.0F;
            return result;
        }
        float shifted = t - this.accelEnd;
        if (shifted < this.coastEnd) {
            result = this.peakVelocity + (this.velocity - this.peakVelocity) * shifted / this.coastEnd;
            return result;
        }
        if (this.phase == 2) {
            result = 0.0F;
            return result;
        }
        shifted -= this.coastEnd;
        if (shifted < this.decelDuration) {
            result = this.velocity - this.velocity * shifted / this.decelDuration;
            return result;
        }
        result = 0.0F;
        return result;
    }

    /**
     * Sets the profile for moving targetDisplacement at the given acceleration. It never sets
     * origin, negative or elapsed.
     */
    public final void configure(float signedVelocity, float targetDisplacement, float acceleration, float minBrakeVelocity, float timeWindow) {
        this.targetPosition = targetDisplacement;
        // A zero velocity is nudged to 1e-4 so that the divisions by signedVelocity below stay
        // finite.
        if (signedVelocity == 0.0F) {
            signedVelocity = 1.0E-4F;
        }
        // These are the time and the distance, v*v/(2a), needed to brake from signedVelocity to
        // rest.
        float accelTime = signedVelocity / acceleration;
        float accelDistance = accelTime * signedVelocity / 2.0F;
        if (signedVelocity < 0.0F) {
            // moving away from the target: turn around first
            float peakVelocity = (float) Math.sqrt((targetDisplacement - -signedVelocity / acceleration * signedVelocity / 2.0F) * acceleration);
            // A peak under minBrakeVelocity gives two ramps; otherwise the speed is capped at
            // minBrakeVelocity and a constant-speed stretch sits between the ramps.
            if (peakVelocity < minBrakeVelocity) {
                this.phase = 2;
                this.startPosition = signedVelocity;
                this.peakVelocity = peakVelocity;
                this.velocity = 0.0F;
                float rampTime = this.accelEnd = (peakVelocity - signedVelocity) / acceleration;
                this.coastEnd = peakVelocity / acceleration;
                this.accelDistance = (signedVelocity + peakVelocity) * rampTime / 2.0F;
                this.coastDistance = targetDisplacement;
                this.targetPosition = targetDisplacement;
                return;
            }
            this.phase = 3;
            this.startPosition = signedVelocity;
            this.peakVelocity = minBrakeVelocity;
            this.velocity = minBrakeVelocity;
            float rampTime = this.accelEnd = (minBrakeVelocity - signedVelocity) / acceleration;
            float brakeTime = this.decelDuration = minBrakeVelocity / acceleration;
            float rampDistance = (signedVelocity + minBrakeVelocity) * rampTime / 2.0F;
            float brakeDistance = brakeTime * minBrakeVelocity / 2.0F;
            // The coast time is the distance the two ramps leave, divided by the capped speed.
            this.coastEnd = (targetDisplacement - rampDistance - brakeDistance) / minBrakeVelocity;
            this.accelDistance = rampDistance;
            this.coastDistance = targetDisplacement - brakeDistance;
            this.targetPosition = targetDisplacement;
            return;
        }
        if (accelDistance >= targetDisplacement) {
            // the target is reached while slowing down
            this.phase = 1;
            this.startPosition = signedVelocity;
            this.peakVelocity = 0.0F;
            this.accelDistance = targetDisplacement;
            // Slowing linearly from v to rest covers v*T/2, so T = 2d/v lands exactly on d; for
            // example, v=4 and d=2 give T=1.
            this.accelEnd = 2.0F * targetDisplacement / signedVelocity;
            return;
        }
        float remaining = targetDisplacement - accelDistance;
        float cruiseTime = remaining / signedVelocity;
        // Holding speed v and then braking is used when it ends within timeWindow; for example,
        // v=2, a=1, d=7 give a cruise of 2.5 plus 2 of braking, so this case needs timeWindow
        // above 4.5.
        if (cruiseTime + accelTime < timeWindow) {
            this.phase = 2;
            this.startPosition = signedVelocity;
            this.peakVelocity = signedVelocity;
            this.velocity = 0.0F;
            this.accelDistance = remaining;
            this.coastDistance = targetDisplacement;
            this.accelEnd = cruiseTime;
            this.coastEnd = accelTime;
            return;
        }
        // Example: v=2, a=1, d=7 give a peak of 3, a ramp of 1 covering 2.5 and a brake of 3
        // covering 4.5, for a total of 7.
        float peakVelocity = (float) Math.sqrt(signedVelocity * signedVelocity / 2.0F + acceleration * targetDisplacement);
        float rampTime = (peakVelocity - signedVelocity) / acceleration;
        this.accelEnd = rampTime;
        float stopTime = this.coastEnd = peakVelocity / acceleration;
        if (peakVelocity < minBrakeVelocity) {
            this.phase = 2;
            this.startPosition = signedVelocity;
            this.peakVelocity = peakVelocity;
            this.velocity = 0.0F;
            this.accelEnd = rampTime;
            this.coastEnd = stopTime;
            this.accelDistance = (signedVelocity + peakVelocity) * rampTime / 2.0F;
            this.coastDistance = targetDisplacement;
            return;
        }
        // Example with the same inputs and minBrakeVelocity 2.5: a ramp of 0.5 covers 1.125, a
        // coast of 1.1 covers 2.75 and a brake of 2.5 covers 3.125.
        this.phase = 3;
        this.startPosition = signedVelocity;
        this.peakVelocity = minBrakeVelocity;
        this.velocity = minBrakeVelocity;
        float cappedRampTime = this.accelEnd = (minBrakeVelocity - signedVelocity) / acceleration;
        float brakeTime = this.decelDuration = minBrakeVelocity / acceleration;
        float rampDistance = (signedVelocity + minBrakeVelocity) * cappedRampTime / 2.0F;
        float brakeDistance = brakeTime * minBrakeVelocity / 2.0F;
        this.coastEnd = (targetDisplacement - rampDistance - brakeDistance) / minBrakeVelocity;
        this.accelDistance = rampDistance;
        this.coastDistance = targetDisplacement - brakeDistance;
        this.targetPosition = targetDisplacement;
    }

    /**
     * Integrates the velocity segments into a distance from the start, stores it with the time for
     * getValue and isDone, then applies it to origin in the configured direction.
     */
    @Override
    public final float getInterpolation(float elapsed) {
        float position;
        if (elapsed <= this.accelEnd) {
            // constant acceleration from the start velocity
            position = (this.peakVelocity - this.startPosition) * elapsed * elapsed / (this.accelEnd * 2.0F) + this.startPosition * elapsed;
        } else if (this.phase == 1) {
            // Phase 1 has no later segments, so the position holds at the distance the first
            // segment covered.
            position = this.accelDistance;
        } else {
            float shifted = elapsed - this.accelEnd;
            if (shifted < this.coastEnd) {
                // second segment, linear change of velocity
                position = (this.velocity - this.peakVelocity) * shifted * shifted / (this.coastEnd * 2.0F) + (this.peakVelocity * shifted + this.accelDistance);
            } else if (this.phase == 2) {
                position = this.coastDistance;
            } else {
                shifted -= this.coastEnd;
                if (shifted <= this.decelDuration) {
                    position = this.coastDistance + this.velocity * shifted - this.velocity * shifted * shifted / (this.decelDuration * 2.0F);
                } else {
                    // Once every segment has passed, the position rests at targetPosition.
                    position = this.targetPosition;
                }
            }
        }
        this.lastPosition = position;
        this.elapsed = elapsed;
        if (this.negative) {
            return origin - position;
        }
        return origin + position;
    }
}
