/*
 * Defines PoseVector, a message of three optional floats x, y and z (fields 1 to 3) and a repeated
 * float array samples (field 4). Setters mark bits 0 to 2 of presenceBits, the has methods test
 * them, and l writes a float only when its bit is set. samples is written when non-empty as one
 * packed run, while f accepts both the packed form and single-float entries, appending to any
 * existing array.
 */
package app.camera.config;

import f.i.e.c.c.e7;
import f.i.e.c.c.t6;
import f.i.e.c.c.u6;
import f.i.e.c.c.w6;

import java.io.IOException;

public class PoseProto {
  public static final class PoseVector extends w6<PoseVector> implements Cloneable {

    public int presenceBits;
    public float x;
    public float y;
    public float z;
    public float[] samples;

    public PoseVector() {
      reset();
    }

    public final PoseVector reset() {
      presenceBits = 0;
      x = 0.0f;
      y = 0.0f;
      z = 0.0f;
      samples = e7.b;
      b = null;
      a = -1;
      return this;
    }

    @Override
    public final PoseVector clone() {
      try {
        PoseVector cloned = (PoseVector) super.clone();
        // The array is cloned only when non-empty; a null or zero-length array stays shared with
        // the copy.
        if (this.samples != null && this.samples.length > 0) {
          cloned.samples = this.samples.clone();
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * getX returns 0.0 both when x was never set and when it was set to 0.0, so this bit is what
     * tells the two apart; hasY and hasZ work the same way.
     */
    public final boolean hasX() {
      return (presenceBits & (1 << 0)) != 0;
    }

    public final float getX() {
      return x;
    }

    public final PoseVector setX(float newX) {
      presenceBits |= 1 << 0;
      x = newX;
      return this;
    }

    public final boolean hasY() {
      return (presenceBits & (1 << 1)) != 0;
    }

    public final float getY() {
      return y;
    }

    public final PoseVector setY(float newY) {
      presenceBits |= 1 << 1;
      y = newY;
      return this;
    }

    public final boolean hasZ() {
      return (presenceBits & (1 << 2)) != 0;
    }

    public final float getZ() {
      return z;
    }

    public final PoseVector setZ(float newZ) {
      presenceBits |= 1 << 2;
      z = newZ;
      return this;
    }

    @Override
    public final void l(u6 output) throws IOException {
      if ((presenceBits & (1 << 0)) != 0) {
        output.h(1, x);
      }
      if ((presenceBits & (1 << 1)) != 0) {
        output.h(2, y);
      }
      if ((presenceBits & (1 << 2)) != 0) {
        output.h(3, z);
      }
      if (this.samples != null && this.samples.length > 0) {
        // packed field 4: tag, byte length, then the raw floats
        output.x(34);
        // The prefix counts bytes, four per float, so 3 samples give 12.
        output.x(this.samples.length * 4);
        for (int i = 0; i < this.samples.length; i++) {
          output.g(this.samples[i]);
        }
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
      if (this.samples != null && this.samples.length > 0) {
        // Packed samples cost 4 bytes per float, 1 byte for tag 34 and u6.z of the byte length for
        // the prefix; with 3 samples that is 12 + 1 + u6.z(12).
        size += (this.samples.length * 4) + 1 + u6.z(this.samples.length * 4);
      }
      return size;
    }

    @Override
    public final PoseVector f(t6 input) throws IOException {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          case 1 << 3 | 5:
            x = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 0;
            continue;
          case 2 << 3 | 5:
            y = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 1;
            continue;
          case 3 << 3 | 5:
            z = Float.intBitsToFloat(input.r());
            presenceBits |= 1 << 2;
            continue;
          case 4 << 3 | 2:
            {
              // length is in bytes, so 8 bytes append 2 floats after the existing samples; the
              // value from input.j(length) is handed back to input.m after the run.
              int length = input.n();
              int limit = input.j(length);
              int arrayLength = length / 4;
              int i = (this.samples == null) ? 0 : this.samples.length;
              float[] newArray = new float[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.samples, 0, newArray, 0, i);
              }
              for (; i < newArray.length; ++i) {
                newArray[i] = Float.intBitsToFloat(input.r());
              }
              this.samples = newArray;
              input.m(limit);
              continue;
            }
          case 4 << 3 | 5:
            {
              // Unpacked run: arrayLength, from e7.a with tag 37, sets how many floats are
              // appended; input.a() steps past the tag between values, and the last float is read
              // outside the loop.
              int arrayLength = e7.a(input, 37);
              int i = (this.samples == null) ? 0 : this.samples.length;
              float[] newArray = new float[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.samples, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; ++i) {
                newArray[i] = Float.intBitsToFloat(input.r());
                input.a();
              }
              newArray[i] = Float.intBitsToFloat(input.r());
              this.samples = newArray;
              continue;
            }
          default:
            if (!super.p(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
