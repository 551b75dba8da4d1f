/*
 * Defines four message classes whose l writes fields to a u6, whose c adds up a byte count under
 * the same per-field checks, and whose f reads fields back from a t6. Each f switches on protobuf
 * wire tags, which are the field number shifted left three bits and ored with the wire type.
 * ControllerInfo holds a ControllerState, and that state holds an ImuSample, a ControllerConfig
 * and a protobuf-java ControllerSettings, so writing, sizing and reading recurse down that chain.
 * Scalar fields count only when their presenceBits bit is set, while message and array fields
 * count when non-null (arrays also non-empty).
 */
package app.camera.config;

import app.camera.ControllerProtos;
import f.i.e.c.c.e7;
import f.i.e.c.c.i3;
import f.i.e.c.c.t2;
import f.i.e.c.c.t6;
import f.i.e.c.c.u6;
import f.i.e.c.c.w6;

import java.io.IOException;

/**
 * Only a holder for the nested message classes; it has no members of its own.
 */
public class ControllerProto {
  /**
   * Carries a handedness enum as field 1 (values 0 or 1) and a nested ControllerState as field 2;
   * bit 0 of presenceBits records whether handedness was set or read.
   */
  public static final class ControllerInfo extends w6<ControllerInfo> implements Cloneable {

    public int presenceBits;
    public int handedness;
    /**
     * Null means absent; f creates it on the first field-2 tag and passes the same object to later
     * occurrences.
     */
    public ControllerState state;

    public ControllerInfo() {
      reset();
    }

    /**
     * Clears presenceBits and every field back to its default, so a reused instance writes none of
     * its own fields until they are set again; the constructor relies on this, and it returns this
     * for chaining.
     */
    public final ControllerInfo reset() {
      presenceBits = 0;
      handedness = 0;
      state = null;
      b = null;
      a = -1;
      return this;
    }

    @Override
    public final ControllerInfo clone() {
      try {
        ControllerInfo cloned = (ControllerInfo) super.clone();
        if (this.state != null) {
          cloned.state = this.state.clone();
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * Accepts only 0 and 1; for example 2 or -1 throws IllegalArgumentException, which f catches
     * to hand the value back to the input.
     */
    public static int validateHandedness(int value) {
      if (((0 <= value) && (value <= 1))) {
        return value;
      } else {
        throw new IllegalArgumentException(value + " is not a valid enum Handedness");
      }
    }

    public final int getHandedness() {
      return handedness;
    }

    /**
     * Stores the value without calling validateHandedness and sets bit 0, so l writes field 1 even
     * when the value is 0; validation happens only on the read path.
     */
    public final ControllerInfo setHandedness(int enumValue) {
      this.handedness = enumValue;
      presenceBits |= 1 << 0;
      return this;
    }

    @Override
    public final void l(u6 output) throws IOException {
      if ((presenceBits & (1 << 0)) != 0) {
        output.i(1, handedness);
      }
      if (this.state != null) {
        output.l(2, this.state);
      }
      super.l(output);
    }

    @Override
    public final int c() {
      int size = super.c();
      if ((presenceBits & (1 << 0)) != 0) {
        size += u6.r(1, handedness);
      }
      if (this.state != null) {
        size += u6.t(2, this.state);
      }
      return size;
    }

    @Override
    public final ControllerInfo f(t6 input) throws IOException {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          case 1 << 3:
            presenceBits |= 1 << 0;
            // The position is saved before the value is read so the catch block can pass it to
            // input.o when validateHandedness rejects the number, leaving handedness at its
            // previous value.
            int readPosition = input.t();
            try {
              int enumValue = input.g();
              handedness = validateHandedness(enumValue);
              presenceBits |= 1 << 0;
            } catch (IllegalArgumentException e) {
              // unknown enum values are kept as unknown fields
              input.o(readPosition);
              p(input, tag);
            }
            continue;
          case 2 << 3 | 2:
            // An existing state is reused rather than replaced, so fields from a second field-2
            // occurrence are read onto the object filled by the first.
            if (this.state == null) {
              this.state = new ControllerState();
            }
            input.e(this.state);
            continue;
          default:
            if (!super.p(input, tag)) {
              return this;
            }
            // break leaves only the switch; the while loop then reads the next tag.
            break;
        }
      }
    }
  }

  /**
   * Holds nine button booleans, an ImuSample, a button-mode enum, three more booleans, a
   * ControllerConfig and a ControllerSettings. presenceBits bits 0 to 8 map to fields 1 to 9 and
   * bits 9 to 12 to fields 11 to 14; field 10 has no bit because imu, like config and settings, is
   * tracked by null.
   */
  public static final class ControllerState extends w6<ControllerState> implements Cloneable {

    public int presenceBits;
    public boolean trigger;
    public boolean grip;
    public boolean menu;
    public boolean home;
    public boolean touchpad;
    public boolean touchpadTouched;
    public boolean systemButton;
    public boolean appButton;
    public boolean recentered;
    public ImuSample imu;
    public boolean charging;
    /**
     * Boxed so it can be null; l and c count it only when bit 10 is set and the value is non-null,
     * and f stores only 0, 1 or 2.
     */
    public Integer buttonMode;
    public boolean connected;
    public boolean tracking;
    public ControllerConfig config;
    public ControllerProtos.ControllerSettings settings;

    public ControllerState() {
      reset();
    }

    /**
     * Defaults buttonMode to NONE's number without setting bit 10, so a freshly reset state does
     * not write field 12 until something sets that bit.
     */
    public final ControllerState reset() {
      presenceBits = 0;
      trigger = false;
      grip = false;
      menu = false;
      home = false;
      touchpad = false;
      touchpadTouched = false;
      systemButton = false;
      appButton = false;
      recentered = false;
      imu = null;
      charging = false;
      buttonMode =
          ControllerProtos.ControllerButtons
              .ButtonMode
              .NONE == null
              ? null
              : ControllerProtos.ControllerButtons.ButtonMode.NONE.getNumber();
      connected = false;
      tracking = false;
      config = null;
      settings = null;
      b = null;
      a = -1;
      return this;
    }

    @Override
    public final ControllerState clone() {
      try {
        ControllerState cloned = (ControllerState) super.clone();
        if (this.imu != null) {
          cloned.imu = this.imu.clone();
        }
        if (this.config != null) {
          cloned.config = this.config.clone();
        }
        if (this.settings != null) {
          cloned.settings = this.settings;
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    public final boolean getTracking() {
      return tracking;
    }

    @Override
    public final void l(u6 output) throws IOException {
      if ((presenceBits & (1 << 0)) != 0) {
        output.n(1, trigger);
      }
      if ((presenceBits & (1 << 1)) != 0) {
        output.n(2, grip);
      }
      if ((presenceBits & (1 << 2)) != 0) {
        output.n(3, menu);
      }
      if ((presenceBits & (1 << 3)) != 0) {
        output.n(4, home);
      }
      if ((presenceBits & (1 << 4)) != 0) {
        output.n(5, touchpad);
      }
      if ((presenceBits & (1 << 5)) != 0) {
        output.n(6, touchpadTouched);
      }
      if ((presenceBits & (1 << 6)) != 0) {
        output.n(7, systemButton);
      }
      if ((presenceBits & (1 << 7)) != 0) {
        output.n(8, appButton);
      }
      if ((presenceBits & (1 << 8)) != 0) {
        output.n(9, recentered);
      }
      if (this.imu != null) {
        output.l(10, this.imu);
      }
      if ((presenceBits & (1 << 9)) != 0) {
        output.n(11, charging);
      }
      if ((presenceBits & (1 << 10)) != 0) {
        if (buttonMode != null) {
          output.i(12, buttonMode);
        }
      }
      if ((presenceBits & (1 << 11)) != 0) {
        output.n(13, connected);
      }
      if ((presenceBits & (1 << 12)) != 0) {
        output.n(14, tracking);
      }
      if (this.config != null) {
        output.l(15, this.config);
      }
      if (this.settings != null) {
        output.k(16, this.settings);
      }
      super.l(output);
    }

    @Override
    public final int c() {
      int size = super.c();
      if ((presenceBits & (1 << 0)) != 0) {
        size += u6.q(1) + 1;
      }
      if ((presenceBits & (1 << 1)) != 0) {
        size += u6.q(2) + 1;
      }
      if ((presenceBits & (1 << 2)) != 0) {
        size += u6.q(3) + 1;
      }
      if ((presenceBits & (1 << 3)) != 0) {
        size += u6.q(4) + 1;
      }
      if ((presenceBits & (1 << 4)) != 0) {
        size += u6.q(5) + 1;
      }
      if ((presenceBits & (1 << 5)) != 0) {
        size += u6.q(6) + 1;
      }
      if ((presenceBits & (1 << 6)) != 0) {
        size += u6.q(7) + 1;
      }
      if ((presenceBits & (1 << 7)) != 0) {
        size += u6.q(8) + 1;
      }
      if ((presenceBits & (1 << 8)) != 0) {
        size += u6.q(9) + 1;
      }
      if (this.imu != null) {
        size += u6.t(10, this.imu);
      }
      if ((presenceBits & (1 << 9)) != 0) {
        size += u6.q(11) + 1;
      }
      if ((presenceBits & (1 << 10)) != 0) {
        if (buttonMode != null) {
          size += u6.r(12, buttonMode);
        }
      }
      if ((presenceBits & (1 << 11)) != 0) {
        size += u6.q(13) + 1;
      }
      if ((presenceBits & (1 << 12)) != 0) {
        size += u6.q(14) + 1;
      }
      if (this.config != null) {
        size += u6.t(15, this.config);
      }
      if (this.settings != null) {
        size += t2.V(16, this.settings);
      }
      return size;
    }

    @Override
    public final ControllerState f(t6 input) throws IOException {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!super.p(input, tag)) {
              return this;
            }
            break;
          case 1 << 3:
            trigger = input.k();
            presenceBits |= 1 << 0;
            continue;
          case 2 << 3:
            grip = input.k();
            presenceBits |= 1 << 1;
            continue;
          case 3 << 3:
            menu = input.k();
            presenceBits |= 1 << 2;
            continue;
          case 4 << 3:
            home = input.k();
            presenceBits |= 1 << 3;
            continue;
          case 5 << 3:
            touchpad = input.k();
            presenceBits |= 1 << 4;
            continue;
          case 6 << 3:
            touchpadTouched = input.k();
            presenceBits |= 1 << 5;
            continue;
          case 7 << 3:
            systemButton = input.k();
            presenceBits |= 1 << 6;
            continue;
          case 8 << 3:
            appButton = input.k();
            presenceBits |= 1 << 7;
            continue;
          case 9 << 3:
            recentered = input.k();
            presenceBits |= 1 << 8;
            continue;
          case 10 << 3 | 2:
            // Reused if already present, so repeated field-10 entries are read onto one ImuSample.
            if (this.imu == null) {
              this.imu = new ImuSample();
            }
            input.e(this.imu);
            continue;
          case 11 << 3:
            charging = input.k();
            presenceBits |= 1 << 9;
            continue;
          case 12 << 3:
            {
              presenceBits |= 1 << 10;
              // Values other than 0, 1 and 2, for example 5, are not stored: the saved position
              // goes to input.o and p handles the tag again, leaving buttonMode unchanged.
              int readPosition = input.t();
              int value = input.g();
              // unknown enum values are kept as unknown fields
              if (value != 0 && value != 1 && value != 2) {
                input.o(readPosition);
                p(input, tag);
                continue;
              }
              buttonMode = value;
              presenceBits |= 1 << 10;
              continue;
            }
          case 13 << 3:
            connected = input.k();
            presenceBits |= 1 << 11;
            continue;
          case 14 << 3:
            tracking = input.k();
            presenceBits |= 1 << 12;
            continue;
          case 15 << 3 | 2:
            // Same reuse rule as imu, for field 15.
            if (this.config == null) {
              this.config = new ControllerConfig();
            }
            input.e(this.config);
            continue;
          case 16 << 3 | 2:
            {
              // Field 16 is built into a fresh ControllerSettings; when one is already held, a
              // builder from previous.c() merges the new message in under protobuf's mergeFrom
              // rules, so later fields override and earlier ones otherwise survive.
              ControllerProtos.ControllerSettings parsedMessage =
                  (ControllerProtos.ControllerSettings)
                      input.b(ControllerProtos.ControllerSettings.newBuilder());
              i3 previous = this.settings;
              if (previous != null) {
                parsedMessage =
                    ((ControllerProtos.ControllerSettings.Builder) previous.c())
                        .mergeFrom(parsedMessage)
                        .build();
              }
              this.settings = parsedMessage;
              continue;
            }
        }
      }
    }
  }

  /**
   * Wraps a single mode enum as field 1, stored on read only for values 0 to 3 and reset to the
   * number of GVR_CONTROLLER_CONFIGURATION_UNKNOWN.
   */
  public static final class ControllerConfig extends w6<ControllerConfig>
      implements Cloneable {

    public int presenceBits;
    public Integer mode;

    public ControllerConfig() {
      reset();
    }

    public final ControllerConfig reset() {
      presenceBits = 0;
      mode =
          ControllerProtos.ControllerConfigMode
              .GVR_CONTROLLER_CONFIGURATION_UNKNOWN == null
              ? null
              : ControllerProtos.ControllerConfigMode.GVR_CONTROLLER_CONFIGURATION_UNKNOWN
              .getNumber();
      b = null;
      a = -1;
      return this;
    }

    @Override
    public final ControllerConfig clone() {
      try {
        // A shallow copy is enough because the only fields are an int and an immutable Integer.
        return (ControllerConfig) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public final void l(u6 output) throws IOException {
      // Field 1 is written only when bit 0 is set and mode is non-null; c applies the same two
      // checks.
      if ((presenceBits & (1 << 0)) != 0) {
        if (mode != null) {
          output.i(1, mode);
        }
      }
      super.l(output);
    }

    @Override
    public final int c() {
      int size = super.c();
      if ((presenceBits & (1 << 0)) != 0) {
        if (mode != null) {
          size += u6.r(1, mode);
        }
      }
      return size;
    }

    @Override
    public final ControllerConfig f(t6 input) throws IOException {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          case 1 << 3:
            presenceBits |= 1 << 0;
            // Tag 8 carries the mode; a value outside 0 to 3 goes back through the saved position
            // and p, keeping the previous mode.
            int readPosition = input.t();
            int value = input.g();
            // unknown enum values are kept as unknown fields
            if (value != 0 && value != 1 && value != 2 && value != 3) {
              input.o(readPosition);
              p(input, tag);
              continue;
            }
            mode = value;
            presenceBits |= 1 << 0;
            continue;
          default:
            if (!super.p(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * Carries accelerometer floats as fields 1 to 3, repeated gyro and magnetic floats as fields 4
   * and 5, temperature, pressure and humidity as fields 6 to 8, and an enabled flag as field 9.
   * Floats use wire type 5, four bytes each, decoded with Float.intBitsToFloat.
   */
  public static final class ImuSample extends w6<ImuSample> implements Cloneable {

    public int presenceBits;
    public float accelX;
    public float accelY;
    public float accelZ;
    /**
     * f appends to whatever array is already here, so reading into the same instance twice without
     * reset concatenates the values.
     */
    public float[] gyro;
    public float[] magnetic;

    public float temperature;
    public float pressure;
    public float humidity;

    public boolean enabled;

    public ImuSample() {
      reset();
    }

    public final ImuSample reset() {
      presenceBits = 0;
      accelX = 0.0f;
      accelY = 0.0f;
      accelZ = 0.0f;
      gyro = e7.b;
      magnetic = e7.b;
      temperature = 0;
      pressure = 0;
      humidity = 0;
      // Defaults to true without setting bit 6, so l leaves field 9 out until the bit is set,
      // whatever the value.
      enabled = true;
      b = null;
      a = -1;
      return this;
    }

    @Override
    public final ImuSample clone() {
      try {
        ImuSample cloned = (ImuSample) super.clone();
        if (this.gyro != null && this.gyro.length > 0) {
          cloned.gyro = this.gyro.clone();
        }
        if (this.magnetic != null && this.magnetic.length > 0) {
          cloned.magnetic = this.magnetic.clone();
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public final void l(u6 output) throws IOException {
      if ((presenceBits & (1 << 0)) != 0) {
        output.h(1, accelX);
      }
      if ((presenceBits & (1 << 1)) != 0) {
        output.h(2, accelY);
      }
      if ((presenceBits & (1 << 2)) != 0) {
        output.h(3, accelZ);
      }
      if (this.gyro != null && this.gyro.length > 0) {
        for (int i = 0; i < this.gyro.length; i++) {
          output.h(4, this.gyro[i]);
        }
      }
      if (this.magnetic != null && this.magnetic.length > 0) {
        for (int i = 0; i < this.magnetic.length; i++) {
          output.h(5, this.magnetic[i]);
        }
      }

      if ((presenceBits & (1 << 3)) != 0) {
        output.h(6, temperature);
      }
      if ((presenceBits & (1 << 4)) != 0) {
        output.h(7, pressure);
      }
      if ((presenceBits & (1 << 5)) != 0) {
        output.h(8, humidity);
      }

      if ((presenceBits & (1 << 6)) != 0) {
        output.n(9, enabled);
      }
      super.l(output);
    }

    @Override
    public final int c() {
      int size = super.c();
      if ((presenceBits & (1 << 0)) != 0) {
        size += u6.q(1) + 4;
      }
      if ((presenceBits & (1 << 1)) != 0) {
        size += u6.q(2) + 4;
      }
      if ((presenceBits & (1 << 2)) != 0) {
        size += u6.q(3) + 4;
      }
      if (this.gyro != null && this.gyro.length > 0) {
        size += (this.gyro.length * 4) + (1 * this.gyro.length);
      }
      if (this.magnetic != null && this.magnetic.length > 0) {
        size += (this.magnetic.length * 4) + (1 * this.magnetic.length);
      }

      if ((presenceBits & (1 << 3)) != 0) {
        size += u6.q(6) + 4;
      }
      if ((presenceBits & (1 << 4)) != 0) {
        size += u6.q(7) + 4;
      }
      if ((presenceBits & (1 << 5)) != 0) {
        size += u6.q(8) + 4;
      }
      if ((presenceBits & (1 << 6)) != 0) {
        size += u6.q(9) + 1;
      }
      return size;
    }

    @Override
    public final ImuSample f(t6 input)
        throws IOException {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!super.p(input, tag)) {
              return this;
            }
            break;
          case 1 << 3 | 5:
            accelX = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 0;
            continue;
          case 2 << 3 | 5:
            accelY = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 1;
            continue;
          case 3 << 3 | 5:
            accelZ = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 2;
            continue;
          case 4 << 3 | 5:
            {
              // arrayLength, taken from e7.a with tag 37, sets how many floats this branch appends
              // after the existing ones. Between values the loop calls input.a() to move past the
              // next repeated tag; the last float is read outside the loop, so the tag after the
              // run is left for the while loop.
              int arrayLength = e7.a(input, 37);
              int i = (this.gyro == null) ? 0 : this.gyro.length;
              float[] newArray = new float[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.gyro, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; ++i) {
                newArray[i] = Float.intBitsToFloat(input.r());
                input.a();
              }
              newArray[i] = Float.intBitsToFloat(input.r());
              this.gyro = newArray;
              continue;
            }
          case 4 << 3 | 2:
            {
              // Packed form: the length prefix counts bytes, so 12 bytes yield 3 floats appended
              // after any existing ones; the value from input.j(length) is passed back to input.m
              // once the run is read.
              int length = input.n();
              int limit = input.j(length);
              int arrayLength = length / 4;
              int i = (this.gyro == null) ? 0 : this.gyro.length;
              float[] newArray = new float[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.gyro, 0, newArray, 0, i);
              }
              for (; i < newArray.length; ++i) {
                newArray[i] = Float.intBitsToFloat(input.r());
              }
              this.gyro = newArray;
              input.m(limit);
              continue;
            }

          case 5 << 3 | 5:
            {
              // Same as the gyro branch, for field 5 with tag 45.
              int arrayLength = e7.a(input, 45);
              int i = (this.magnetic == null) ? 0 : this.magnetic.length;
              float[] newArray = new float[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.magnetic, 0, newArray, 0, i);
              }

              for (; i < newArray.length - 1; ++i) {
                newArray[i] = Float.intBitsToFloat(input.r());
                input.a();
              }
              newArray[i] = Float.intBitsToFloat(input.r());
              this.magnetic = newArray;
              continue;
            }
          case 5 << 3 | 2:
            {
              // Same packed handling as for gyro, for field 5.
              int length = input.n();
              int limit = input.j(length);
              int arrayLength = length / 4;
              int i = (this.magnetic == null) ? 0 : this.magnetic.length;
              float[] newArray = new float[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.magnetic, 0, newArray, 0, i);
              }

              for (; i < newArray.length; ++i) {
                newArray[i] = Float.intBitsToFloat(input.r());
              }

              this.magnetic = newArray;
              input.m(limit);
              continue;
            }

          case 6 << 3 | 5:
            temperature = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 3;
            continue;

          case 7 << 3 | 5:
            pressure = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 4;
            continue;

          case 8 << 3 | 5:
            humidity = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 5;
            continue;

          case 9 << 3:
            enabled = input.k();
            presenceBits |= 1 << 6;
            continue;
        }
      }
    }
  }
}
