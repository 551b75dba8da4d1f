/*
 * Defines DeviceIdentity, a message holding a string name (field 1, tag 10) and a nested
 * RenderOptions (field 2, tag 18); l writes it, c sizes it and f reads it. It has no presenceBits:
 * a field counts as present exactly when it is non-null.
 */
package app.camera.config;

import app.proto.CaptureTelemetry.Settings.RenderOptions;
import f.i.e.c.c.t6;
import f.i.e.c.c.u6;
import f.i.e.c.c.w6;

import java.io.IOException;

public class IdentityProto {
  public static final class DeviceIdentity extends w6<DeviceIdentity> implements Cloneable {

    public String name;           // 1
    public RenderOptions details; // 2

    public DeviceIdentity() {
      reset();
    }

    public final DeviceIdentity reset() {
      name = null;
      details = null;
      b = null;
      a = -1;
      return this;
    }

    @Override
    public final DeviceIdentity clone() {
      try {
        DeviceIdentity cloned = (DeviceIdentity) super.clone();
        if (this.details != null) {
          cloned.details = this.details.clone();
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public final void l(u6 output) throws IOException {
      if (this.name != null) {
        output.m(1, this.name);
      }
      if (this.details != null) {
        output.l(2, this.details);
      }
      super.l(output);
    }

    @Override
    public final int c() {
      int size = super.c();
      if (this.name != null) {
        size += u6.u(1, this.name);
      }
      if (this.details != null) {
        size += u6.t(2, this.details);
      }
      return size;
    }

    @Override
    public final DeviceIdentity f(t6 input) throws IOException {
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
          case 1 << 3 | 2:
            name = input.l();
            break;
          case 2 << 3 | 2:
            if (this.details == null) {
              this.details = new RenderOptions();
            }
            input.e(this.details);
            break;
        }
      }
    }
  }

}
