/*
 * Camera filter settings are modelled as message classes that each write their fields to a u6
 * output in l(), report the byte count of that output in c(), read themselves back from a t6 input
 * in f(), and copy themselves in clone(). A FilterList holds Filter entries; a Filter may nest an
 * Orientation and an Effect, and an Effect nests Point entries and a Vignette, with nested objects
 * passed to output.l, u6.t and input.e rather than handled inline. Every class except FilterList
 * keeps an int bits mask whose set bits mark scalar fields as present; l() and c() emit only those
 * fields, while arrays and nested objects are emitted whenever non-empty or non-null. c() mirrors
 * l() field by field, so a change to one needs the same change in the other.
 */
package app.camera.config;

import app.camera.Modes;
import f.i.e.c.c.a7;
import f.i.e.c.c.e7;
import f.i.e.c.c.t6;
import f.i.e.c.c.u6;
import f.i.e.c.c.w6;

import java.io.IOException;

/**
 * Only a holder for the nested static classes; it has no fields or methods of its own.
 */
public class CameraConfig {

    /**
     * Two floats, x and y, written under field numbers 1 and 2; bit 1 of bits marks x present and
     * bit 2 marks y.
     */
    public static final class Point extends w6<Point> implements Cloneable {
        /**
         * Lazily created zero-length array shared by callers such as Effect.reset; volatile so
         * that a thread passing the unlocked null test in emptyArray sees the fully created array.
         */
        public static volatile Point[] _emptyArray;

        public static Point[] emptyArray() {

            // Double-checked locking: after the first call the unlocked test skips the lock, and
            // the second test inside the lock keeps two threads that both saw null from each
            // creating an array.
            if (_emptyArray == null) {
                synchronized (a7.b) {
                    if (_emptyArray == null) {
                        _emptyArray = new Point[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int bits;
        public float x;
        public float y;

        /**
         * The constructor goes through reset so a new Point and a reset Point have the same state.
         */
        public Point() {
            reset();
        }

        /**
         * Sets x and y to 0, clears bits so l writes neither coordinate until bits is set again,
         * and resets the inherited b and a; returns this so calls can be chained.
         */
        public final Point reset() {
            bits = 0;
            x = 0.0F;
            y = 0.0F;
            b = null;
            a = -1;
            return this;
        }

        /**
         * Returns the stored value whether or not bit 1 is set; an absent x reads as 0.
         */
        public final float getX() {
            return x;
        }

        public final float getY() {
            return y;
        }

        /**
         * Writes x under field 1 and y under field 2 only when their bits are set, then calls
         * super.l last, after the known fields.
         */
        @Override
        public final void l(u6 output) throws IOException {
            if ((bits & 1) != 0) {
                output.h(1, x);
            }
            if ((bits & 2) != 0) {
                output.h(2, y);
            }
            super.l(output);
        }

        /**
         * Adds to super.c() the value of u6.q for each present field number plus 4 for the float's
         * 32 bits; with bits equal to 3 the result is super.c() + u6.q(1) + 4 + u6.q(2) + 4, and
         * with bits 0 it is just super.c().
         */
        @Override
        public final int c() {
            int size = super.c();
            if ((bits & 1) != 0) {
                size += u6.q(1) + 4 ;
            }
            if ((bits & 2) != 0) {
                size += u6.q(2) + 4;
            }
            return size;
        }

        /**
         * Loops over values from input.a() until 0 or until super.p returns false. The accepted
         * values pair a field number with low three bits 5, the form every float field here uses:
         * 13 is 1*8+5 for x and 21 is 2*8+5 for y, matching the numbers l passes to output.h. Each
         * read also sets the field's bit, so a parsed Point writes back the same fields.
         */
        @Override
        public final Point f(t6 input) throws IOException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    // Any other value goes to super.p; a false result ends parsing and returns the
                    // fields read so far.
                    default:
                        if (!super.p(input, tag)) {
                            return this;
                        }
                        break;
                    case 13:
                        // Float.intBitsToFloat turns the 32 bits from input.r() into the float
                        // they encode.
                        x = Float.intBitsToFloat(input.r());
                        bits |= 1;
                        break;
                    case 21:
                        y = Float.intBitsToFloat(input.r());
                        bits |= 2;
                        break;
                }
            }
        }

        /**
         * Point has only primitive fields, so nothing beyond super.clone() needs copying; since
         * the class implements Cloneable, CloneNotSupportedException is treated as impossible and
         * rethrown as an AssertionError.
         */
        @Override
        public final Point clone() {
            Point clone;
            try {
                clone = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            return clone;
        }

    }

    /**
     * A condition number, kept as a nullable Integer, and a strength float; bit 1 marks the
     * condition present and bit 2 the strength, written under field numbers 2 and 3.
     */
    public static final class Vignette extends w6<Vignette> implements Cloneable {
        public int bits;
        public Integer vignetteCondition;
        public float strength;

        public Vignette() {
            reset();
        }

        public final Vignette reset() {
            bits = 0;
            // The default is the number of NO_VIGNETTE_CONDITION, or null when that constant is
            // null.
            vignetteCondition = Modes.VignetteSettings.VignetteCondition.NO_VIGNETTE_CONDITION == null ? null : Modes.VignetteSettings.VignetteCondition.NO_VIGNETTE_CONDITION.getNumber();
            strength = 0.0f;
            b = null;
            a = -1;
            return this;
        }

        @Override
        public final void l(u6 output) throws IOException {
            // A null condition is not written even with bit 1 set; c applies the same two tests so
            // size and output agree.
            if ((bits & 1) != 0 && vignetteCondition != null) {
                output.i(2, vignetteCondition);
            }
            if ((bits & 2) != 0) {
                output.h(3, strength);
            }
            super.l(output);
        }

        @Override
        public final int c() {
            int size = super.c();
            if ((bits & 1) != 0 && vignetteCondition != null) {
                size += u6.r(2, vignetteCondition);
            }
            if ((bits & 2) != 0) {
                size += u6.q(3) + 4;
            }
            return size;
        }

        /**
         * Value 16 is 2*8+0, the condition as a whole number, and 29 is 3*8+5, the strength as a
         * float, matching the field numbers in l.
         */
        @Override
        public final Vignette f(t6 input) throws IOException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 16:
                        bits |= 1;
                        // The position before the value is saved so that, for a value outside 0
                        // and 1, input.o can move back and p can read the whole field again.
                        int position = input.t();
                        int value = input.g();
                        switch (value) {
                            case 0:
                            // Only 0 and 1 are stored: reading 1 sets vignetteCondition to 1,
                            // while 5 takes the default branch and leaves vignetteCondition as it
                            // was.
                            case 1:

                                vignetteCondition = value;
                                bits |= 1;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field.
                                input.o(position);
                                p(input, tag);
                                break;
                        }
                        break;
                    case 29:
                        strength = Float.intBitsToFloat(input.r());
                        bits |= 2;
                        break;
                    default:
                        if (!super.p(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Vignette has no array or nested fields and Integer is immutable, so super.clone() is the
         * whole copy.
         */
        @Override
        public final Vignette clone() {
            Vignette clone;
            try {
                clone = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            return clone;
        }
    }


    /**
     * A repeated list of Filter entries under field number 1; it has no bits mask because presence
     * is just a non-empty array.
     */
    public static final class FilterList extends w6<FilterList> implements Cloneable {
        public Filter[] filters;

        public FilterList() {
            reset();
        }

        public final FilterList reset() {
            // Starts from the shared empty array rather than null, so l, c and clone see length 0
            // and do nothing.
            filters = Filter.emptyArray();
            b = null;
            a = -1;
            return this;
        }

        @Override
        public final void l(u6 output) throws IOException {
            // Null slots are skipped: an array {first, null, second} writes two entries and c
            // counts the same two.
            if (filters != null && filters.length > 0) {
                for (int i = 0; i < filters.length; i++) {
                    Filter element = filters[i];
                    if (element != null) {
                        output.l(1, element);
                    }
                }
            }
            super.l(output);
        }

        @Override
        public final int c() {
            int size = super.c();
            if (filters != null && filters.length > 0) {
                for (int i = 0; i < filters.length; i++) {
                    Filter element = filters[i];
                    if (element != null) {
                        size += u6.t(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public final FilterList f(t6 input) throws IOException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    // Value 10 is 1*8+2. The count from e7.a(input, 10) is the number of entries
                    // to add; existing filters are kept and the new ones appended after them in a
                    // new array sized i + length.
                    case 10:
                        int length = e7.a(input, 10);
                        int i = filters == null ? 0 : filters.length;
                        Filter[] newArray = new Filter[i + length];
                        if (i != 0) {
                            System.arraycopy(filters, 0, newArray, 0, i);
                        }
                        // Every entry but the last is parsed and then followed by input.a(); the
                        // last is parsed after the loop without it, so the outer loop's own
                        // input.a() reads the value that follows. Example: with 2 existing filters
                        // and a count of 3, the array has 5 slots, the loop fills slots 2 and 3,
                        // and slot 4 is filled after it.
                        while (i < newArray.length - 1) {
                            newArray[i] = new Filter();
                            input.e(newArray[i]);
                            input.a();
                            i++;
                        }
                        newArray[i] = new Filter();
                        input.e(newArray[i]);
                        // filters is replaced only after every new entry is read, so if input.e
                        // throws, the old array stays in place.
                        filters = newArray;
                        break;
                    default:
                        if (!super.p(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Allocates a new array and clones each non-null Filter, so the copy's entries are
         * separate objects; null slots stay null, and a null or empty array is not reallocated.
         */
        @Override
        public final FilterList clone() {
            FilterList clone;
            try {
                clone = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (filters != null && filters.length > 0) {
                clone.filters = new Filter[filters.length];
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] != null) {
                        clone.filters[i] = filters[i].clone();
                    }
                }
            }
            return clone;
        }


    }


    /**
     * A mode, a list of Point entries, four flags, an optional nested Vignette and a radius. Bits
     * 1, 2, 4, 8, 16 and 32 mark mode, enabled, flipped, radius, visible and locked; points and
     * vignette have no bit.
     */
    public static final class Effect extends w6<Effect> implements Cloneable {
        public int bits;
        public int mode;
        public Point[] points;
        public boolean enabled;
        public boolean flipped;
        public Vignette vignette;
        public int radius;
        public boolean visible;
        public boolean locked;

        public Effect() {
            reset();
        }

        /**
         * radius starts at 40 and visible at true, but since reset clears their bits, l writes
         * neither until bits 8 or 16 are set.
         */
        public final Effect reset() {
            bits = 0;
            mode = 0;
            points = Point.emptyArray();
            enabled = false;
            flipped = false;
            vignette = null;
            radius = 40;
            visible = true;
            locked = false;
            b = null;
            a = -1;
            return this;
        }

        @Override
        public final void l(u6 output) throws IOException {
            if ((bits & 1) != 0) {
                output.i(1, mode);
            }
            if (points != null && points.length > 0) {
                for (int i = 0; i < points.length; i++) {
                    Point element = points[i];
                    if (element != null) {
                        output.l(2, element);
                    }
                }
            }
            if ((bits & 2) != 0) {
                output.n(3, enabled);
            }
            if ((bits & 4) != 0) {
                output.n(4, flipped);
            }
            // vignette has no presence bit; it is written under field 5 whenever non-null, and c
            // counts it under the same test.
            if (vignette != null) {
                output.l(5, vignette);
            }
            if ((bits & 8) != 0) {
                output.i(6, radius);
            }
            if ((bits & 16) != 0) {
                output.n(7, visible);
            }
            if ((bits & 32) != 0) {
                output.n(8, locked);
            }
            super.l(output);
        }

        @Override
        public final int c() {
            int size = super.c();
            if ((bits & 1) != 0) {
                size += u6.r(1, mode);
            }
            if (points != null && points.length > 0) {
                for (int i = 0; i < points.length; i++) {
                    Point element = points[i];
                    if (element != null) {
                        size += u6.t(2, element);
                    }
                }
            }
            // Each boolean adds 1 byte past u6.q for its field number, while each int adds what
            // u6.r gives for its field and value.
            if ((bits & 2) != 0) {
                size += u6.q(3) + 1;
            }
            if ((bits & 4) != 0) {
                size += u6.q(4) + 1;
            }
            if (vignette != null) {
                size += u6.t(5, vignette);
            }
            if ((bits & 8) != 0) {
                size += u6.r(6, radius);
            }
            if ((bits & 16) != 0) {
                size += u6.q(7) + 1;
            }
            if ((bits & 32) != 0) {
                size += u6.q(8) + 1;
            }
            return size;
        }


        /**
         * Values 8, 24, 32, 48, 56 and 64 are fields 1, 3, 4, 6, 7 and 8 times 8 with low bits 0,
         * read through input.g() or input.k(); 18 is 2*8+2 for points and 42 is 5*8+2 for
         * vignette. Any other value goes to super.p, whose false result ends parsing.
         */
        @Override
        public final Effect f(t6 input) throws IOException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        mode = input.g();
                        bits |= 1;
                        break;
                    // Same growth scheme as FilterList.f: new Point entries are appended after the
                    // existing ones, with input.a() between entries but not after the last.
                    case 18:
                        int length = e7.a(input, 18);
                        int i = points == null ? 0 : points.length;
                        Point[] newArray = new Point[i + length];
                        if (i != 0) {
                            System.arraycopy(points, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new Point();
                            input.e(newArray[i]);
                            input.a();
                            i++;
                        }
                        newArray[i] = new Point();
                        input.e(newArray[i]);
                        points = newArray;
                        break;
                    case 24:
                        enabled = input.k();
                        bits |= 2;
                        break;
                    case 32:
                        flipped = input.k();
                        bits |= 4;
                        break;
                    case 42:
                        // An existing Vignette is reused, so a second field 5 is read into the
                        // same object instead of replacing it; only a null vignette gets a fresh
                        // one.
                        if (vignette == null) {
                            vignette = new Vignette();
                        }
                        input.e(vignette);
                        break;
                    case 48:
                        radius = input.g();
                        bits |= 8;
                        break;
                    case 56:
                        visible = input.k();
                        bits |= 16;
                        break;
                    case 64:
                        locked = input.k();
                        bits |= 32;
                        break;
                    default:
                        if (!super.p(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Copies points into a new array of cloned entries and clones vignette, so the copy shares
         * neither with this Effect.
         */
        @Override
        public final Effect clone() {
            Effect clone;
            try {
                clone = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (points != null && points.length > 0) {
                clone.points = new Point[points.length];
                for (int i = 0; i < points.length; i++) {
                    if (points[i] != null) {
                        clone.points[i] = points[i].clone();
                    }
                }
            }
            if (vignette != null) {
                clone.vignette = vignette.clone();
            }
            return clone;
        }

        /**
         * Returns the stored flag whether or not bit 2 is set; an absent flag reads as false after
         * reset.
         */
        public final boolean isEnabled() {
            return enabled;
        }
    }


    /**
     * A list of type indices, each in 0 through 7, three tilt floats and two strings. Bits 1, 2
     * and 4 mark tiltX, tiltY and tiltZ, bits 8 and 16 mark name and uri; indices has no bit.
     */
    public static final class Orientation extends w6<Orientation> implements Cloneable {
        /**
         * Returns value unchanged for 0 through 7 and throws IllegalArgumentException for anything
         * else, such as 8 or -1; f relies on that exception to keep unknown values out of indices.
         */
        public static int validateOrientationType(int value) {
            switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    return value;
                default:
                    throw new IllegalArgumentException(String.format("%s is not a valid enum OrientationType", value));
            }
        }

        public int bits;
        public int[] indices;
        public float tiltX;
        public float tiltY;
        public float tiltZ;
        public String name;
        public String uri;

        public Orientation() {
            reset();
        }

        public final Orientation reset() {
            bits = 0;
            indices = e7.a;
            tiltX = 0.0f;
            tiltY = 0.0f;
            tiltZ = 0.0f;
            // Empty strings are the defaults, and with bits 8 and 16 cleared l writes neither
            // string.
            name = "";
            uri = "";
            b = null;
            a = -1;
            return this;
        }

        @Override
        public final void l(u6 output) throws IOException {
            // indices is always written in packed form: the value 10 (1*8+2), then dataSize, then
            // each value through output.x. dataSize is the sum of u6.a over all values, so a full
            // pass over the array must come before anything is written.
            if (indices != null && indices.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < indices.length; i++) {
                    dataSize += u6.a(indices[i]);
                }
                output.x(10);
                output.x(dataSize);
                for (int i2 = 0; i2 < indices.length; i2++) {
                    output.x(indices[i2]);
                }
            }
            if ((bits & 1) != 0) {
                output.h(2, tiltX);
            }
            if ((bits & 2) != 0) {
                output.h(3, tiltY);
            }
            if ((bits & 4) != 0) {
                output.h(4, tiltZ);
            }
            if ((bits & 8) != 0) {
                output.m(5, name);
            }
            if ((bits & 16) != 0) {
                output.m(6, uri);
            }
            super.l(output);
        }

        @Override
        public final int c() {
            int size = super.c();
            if (indices != null && indices.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < indices.length; i++) {
                    dataSize += u6.a(indices[i]);
                }
                // The packed block adds dataSize for the values, 1 matching the single
                // output.x(10) call before them, and u6.z(dataSize) for the length written after
                // it.
                size = size + dataSize + 1 + u6.z(dataSize);
            }
            if ((bits & 1) != 0) {
                size += u6.q(2) + 4;
            }
            if ((bits & 2) != 0) {
                size += u6.q(3) + 4;
            }
            if ((bits & 4) != 0) {
                size += u6.q(4) + 4;
            }
            if ((bits & 8) != 0) {
                size += u6.u(5, name);
            }
            if ((bits & 16) != 0) {
                size += u6.u(6, uri);
            }
            return size;
        }


        /**
         * Field 1 is accepted both one value at a time (8, which is 1*8+0) and as one packed block
         * (10, which is 1*8+2); both paths validate each value and append only the valid ones
         * after the existing indices. Tilts use 21, 29 and 37 (fields 2 to 4 with low bits 5),
         * name and uri use 42 and 50 (fields 5 and 6 with low bits 2).
         */
        @Override
        public final Orientation f(t6 input) throws IOException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // The count from e7.a(input, 8) sizes values for the case where every
                        // value is valid.
                        int length = e7.a(input, 8);
                        int[] values = new int[length];
                        // Only values accepted by validateOrientationType are stored, packed at
                        // the front of values. Example: inputs 2, 9, 5 give values {2, 5, 0}, with
                        // validCount equal to 2.
                        int validCount = 0;
                        for (int i = 0; i < length; i++) {
                            // The outer loop's input.a() already came before the first value, so
                            // the call is made only before the second and later values.
                            if (i != 0) {
                                input.a();
                            }
                            int position = input.t();
                            try {
                                values[validCount] = validateOrientationType(input.g());
                                validCount++;
                            } catch (IllegalArgumentException e) {
                                // Unknown enum value: keep it as an unknown field.
                                input.o(position);
                                p(input, tag);
                            }
                        }
                        // With no valid value, indices is left unchanged.
                        if (validCount != 0) {
                            int i2 = indices == null ? 0 : indices.length;
                            // If indices was empty and every value was valid, values is adopted as
                            // it is, without a copy.
                            if (i2 == 0 && validCount == values.length) {
                                indices = values;
                                break;
                            } else {
                                // Otherwise the old entries come first and only the first
                                // validCount of values follow; old {1} and values {2, 5, 0} with
                                // validCount 2 give {1, 2, 5}.
                                int[] newArray = new int[i2 + validCount];
                                if (i2 != 0) {
                                    System.arraycopy(indices, 0, newArray, 0, i2);
                                }
                                System.arraycopy(values, 0, newArray, i2, validCount);
                                indices = newArray;
                            }
                        }
                        break;
                    }
                    case 10: {
                        // Packed values: count the valid ones first, then rewind and copy them.
                        int limit = input.j(input.n());
                        int dataStart = input.t();
                        int numValues = 0;
                        // While input.s() stays positive, each value is checked and counted;
                        // invalid values are dropped without any other action in this first pass.
                        while (input.s() > 0) {
                            try {
                                validateOrientationType(input.g());
                                numValues++;
                            } catch (IllegalArgumentException e2) {
                            }
                        }
                        // With no valid value the rewind and second pass are skipped, but
                        // input.m(limit) still runs.
                        if (numValues != 0) {
                            // Rewinding to dataStart lets the second pass read the same values
                            // into an array sized exactly i3 + numValues.
                            input.o(dataStart);
                            int i3 = indices == null ? 0 : indices.length;
                            int[] newArraySized = new int[i3 + numValues];
                            if (i3 != 0) {
                                System.arraycopy(indices, 0, newArraySized, 0, i3);
                            }
                            while (input.s() > 0) {
                                int position2 = input.t();
                                try {
                                    newArraySized[i3] = validateOrientationType(input.g());
                                    i3++;
                                } catch (IllegalArgumentException e3) {
                                    // In the second pass an invalid value is rewound and passed to
                                    // p with 8, the one-value form of field 1, rather than 10.
                                    input.o(position2);
                                    p(input, 8);
                                }
                            }
                            indices = newArraySized;
                        }
                        input.m(limit);
                        break;
                    }
                    case 21:
                        tiltX = Float.intBitsToFloat(input.r());
                        bits |= 1;
                        break;
                    case 29:
                        tiltY = Float.intBitsToFloat(input.r());
                        bits |= 2;
                        break;
                    case 37:
                        tiltZ = Float.intBitsToFloat(input.r());
                        bits |= 4;
                        break;
                    case 42:
                        name = input.l();
                        bits |= 8;
                        break;
                    case 50:
                        uri = input.l();
                        bits |= 16;
                        break;
                    default:
                        if (!super.p(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Only indices needs a new array; the Strings are immutable and stay shared.
         */
        @Override
        public final Orientation clone() {
            Orientation clone;
            try {
                clone = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (indices != null && indices.length > 0) {
                clone.indices = indices.clone();
            }
            return clone;
        }
    }

    /**
     * Label and description strings, brightness, contrast and sharpness floats, four float curves,
     * blendMode and anchorMode numbers, an invert flag, and optional nested Orientation and Effect
     * under field numbers 1729 and 196883. Bits 1, 2, 4, 8, 16, 32, 64 and 128 mark label,
     * description, brightness, contrast, blendMode, sharpness, invert and anchorMode; the curves
     * and nested objects have no bit.
     */
    public static final class Filter extends w6<Filter> implements Cloneable {

        public static volatile Filter[] _emptyArray;

        /**
         * Same lazily created, double-checked shared empty array as Point.emptyArray, here used by
         * FilterList.reset.
         */
        public static Filter[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (a7.b) {
                    if (_emptyArray == null) {
                        _emptyArray = new Filter[0];
                    }
                }
            }
            return _emptyArray;
        }


        public int bits;
        public String label;
        public String description;
        public float brightness;
        public float contrast;
        public float[] curve;
        public Integer blendMode;
        public float sharpness;
        public float[] redCurve;
        public float[] greenCurve;
        public float[] blueCurve;
        public boolean invert;
        public Integer anchorMode;
        public Orientation orientation;
        public Effect effect;

        public Filter() {
            reset();
        }

        public final Filter reset() {
            bits = 0;
            label = "";
            description = "";
            brightness = 0.0f;
            contrast = 0.0f;
            curve = e7.b;
            // blendMode defaults to the number of BOTTOM and anchorMode to that of MAGNET, or null
            // when the constant is null.
            blendMode = Modes.FilterSettings.BlendMode.BOTTOM == null ? null : Modes.FilterSettings.BlendMode.BOTTOM.getNumber();
            sharpness = 0.0f;
            redCurve = e7.b;
            greenCurve = e7.b;
            blueCurve = e7.b;
            invert = false;
            anchorMode = Modes.FilterSettings.AnchorMode.MAGNET == null ? null : Modes.FilterSettings.AnchorMode.MAGNET.getNumber();
            orientation = null;
            effect = null;
            b = null;
            a = -1;
            return this;
        }

        @Override
        public final void l(u6 output) throws IOException {
            if ((bits & 1) != 0) {
                output.m(1, label);
            }
            if ((bits & 2) != 0) {
                output.m(2, description);
            }
            if ((bits & 4) != 0) {
                output.h(3, brightness);
            }
            if ((bits & 8) != 0) {
                output.h(4, contrast);
            }
            // Each curve is written packed with no presence bit: a prefix value, then 4 bytes per
            // float as the length, then each float through output.g. Prefixes 42, 58, 66 and 74
            // are fields 5, 7, 8 and 9 times 8 plus 2; a 3-entry curve writes 42, then 12, then
            // the 3 floats.
            if (curve != null && curve.length > 0) {
                int dataSize = curve.length * 4;
                output.x(42);
                output.x(dataSize);
                for (int i = 0; i < curve.length; i++) {
                    output.g(curve[i]);
                }
            }
            if ((bits & 32) != 0) {
                output.h(6, sharpness);
            }
            if (redCurve != null && redCurve.length > 0) {
                int dataSize2 = redCurve.length * 4;
                output.x(58);
                output.x(dataSize2);
                for (int i2 = 0; i2 < redCurve.length; i2++) {
                    output.g(redCurve[i2]);
                }
            }
            if (greenCurve != null && greenCurve.length > 0) {
                int dataSize3 = greenCurve.length * 4;
                output.x(66);
                output.x(dataSize3);
                for (int i3 = 0; i3 < greenCurve.length; i3++) {
                    output.g(greenCurve[i3]);
                }
            }
            if (blueCurve != null && blueCurve.length > 0) {
                int dataSize4 = blueCurve.length * 4;
                output.x(74);
                output.x(dataSize4);
                for (int i4 = 0; i4 < blueCurve.length; i4++) {
                    output.g(blueCurve[i4]);
                }
            }
            // Fields are written in field-number order, 10, 11 and 12, not in bit order, so invert
            // (bit 64) comes before blendMode (bit 16).
            if ((bits & 64) != 0) {
                output.n(10, invert);
            }
            if ((bits & 16) != 0 && blendMode != null) {
                output.i(11, blendMode);
            }
            if ((bits & 128) != 0 && anchorMode != null) {
                output.i(12, anchorMode);
            }
            // orientation and effect are written whenever non-null, under the large field numbers
            // 1729 and 196883.
            if (orientation != null) {
                output.l(1729, orientation);
            }
            if (effect != null) {
                output.l(196883, effect);
            }
            super.l(output);
        }

        @Override
        public final int c() {
            int size = super.c();
            if ((bits & 1) != 0) {
                size += u6.u(1, label);
            }
            if ((bits & 2) != 0) {
                size += u6.u(2, description);
            }
            if ((bits & 4) != 0) {
                size += u6.q(3) + 4;
            }
            if ((bits & 8) != 0) {
                size += u6.q(4) + 4;
            }
            // A packed curve adds its data at 4 bytes per float, 1 for the prefix value, and u6.z
            // of the byte count; a 3-float curve adds 12 + 1 + u6.z(12).
            if (curve != null && curve.length > 0) {
                int dataSize = curve.length * 4;
                size = size + dataSize + 1 + u6.z(dataSize);
            }
            if ((bits & 32) != 0) {
                size += u6.q(6) + 4;
            }
            if (redCurve != null && redCurve.length > 0) {
                int dataSize2 = redCurve.length * 4;
                size = size + dataSize2 + 1 + u6.z(dataSize2);
            }
            if (greenCurve != null && greenCurve.length > 0) {
                int dataSize3 = greenCurve.length * 4;
                size = size + dataSize3 + 1 + u6.z(dataSize3);
            }
            if (blueCurve != null && blueCurve.length > 0) {
                int dataSize4 = blueCurve.length * 4;
                size = size + dataSize4 + 1 + u6.z(dataSize4);
            }
            if ((bits & 64) != 0) {
                size += u6.q(10) + 1;
            }
            if ((bits & 16) != 0 && blendMode != null) {
                size += u6.r(11, blendMode);
            }
            if ((bits & 128) != 0 && anchorMode != null) {
                size += u6.r(12, anchorMode);
            }
            if (orientation != null) {
                size += u6.t(1729, orientation);
            }
            if (effect != null) {
                size += u6.t(196883, effect);
            }
            return size;
        }

        /**
         * Each curve is accepted in two forms: a packed block (42, 58, 66, 74) and one float at a
         * time (45, 61, 69, 77, which are fields 5, 7, 8 and 9 times 8 plus 5). Both forms append
         * to the existing array, so input holding both forms for one curve yields their
         * concatenation.
         */
        @Override
        public final Filter f(t6 input) throws IOException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        label = input.l();
                        bits |= 1;
                        break;
                    case 18:
                        description = input.l();
                        bits |= 2;
                        break;
                    case 29:
                        brightness = Float.intBitsToFloat(input.r());
                        bits |= 4;
                        break;
                    case 37:
                        contrast = Float.intBitsToFloat(input.r());
                        bits |= 8;
                        break;
                    case 42:
                        // input.n() gives the block length in bytes and length / 4 floats are
                        // read, truncating: a 12-byte block appends 3 floats and a 10-byte block
                        // 2. The value from input.j is handed back to input.m once the floats are
                        // read.
                        int length = input.n();
                        int limit = input.j(length);
                        int arrayLength = length / 4;
                        int i = curve == null ? 0 : curve.length;
                        float[] newArray = new float[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(curve, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = Float.intBitsToFloat(input.r());
                            i++;
                        }
                        curve = newArray;
                        input.m(limit);
                        break;
                    case 45:
                        // Single-float form, grown like FilterList.f: input.a() follows every
                        // float but the last, and the last is read after the loop.
                        int length2 = e7.a(input, 45);
                        int i2 = curve == null ? 0 : curve.length;
                        float[] newArray2 = new float[(i2 + length2)];
                        if (i2 != 0) {
                            System.arraycopy(curve, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = Float.intBitsToFloat(input.r());
                            input.a();
                            i2++;
                        }
                        newArray2[i2] = Float.intBitsToFloat(input.r());
                        curve = newArray2;
                        break;
                    case 53:
                        sharpness = Float.intBitsToFloat(input.r());
                        bits |= 32;
                        break;
                    case 58:
                        int length3 = input.n();
                        int limit2 = input.j(length3);
                        int arrayLength2 = length3 / 4;
                        int i3 = redCurve == null ? 0 : redCurve.length;
                        float[] newArray3 = new float[(i3 + arrayLength2)];
                        if (i3 != 0) {
                            System.arraycopy(redCurve, 0, newArray3, 0, i3);
                        }
                        while (i3 < newArray3.length) {
                            newArray3[i3] = Float.intBitsToFloat(input.r());
                            i3++;
                        }
                        redCurve = newArray3;
                        input.m(limit2);
                        break;
                    case 61:
                        int length4 = e7.a(input, 61);
                        int i4 = redCurve == null ? 0 : redCurve.length;
                        float[] newArray4 = new float[(i4 + length4)];
                        if (i4 != 0) {
                            System.arraycopy(redCurve, 0, newArray4, 0, i4);
                        }
                        while (i4 < newArray4.length - 1) {
                            newArray4[i4] = Float.intBitsToFloat(input.r());
                            input.a();
                            i4++;
                        }
                        newArray4[i4] = Float.intBitsToFloat(input.r());
                        redCurve = newArray4;
                        break;
                    case 66:
                        int length5 = input.n();
                        int limit3 = input.j(length5);
                        int arrayLength3 = length5 / 4;
                        int i5 = greenCurve == null ? 0 : greenCurve.length;
                        float[] newArray5 = new float[(i5 + arrayLength3)];
                        if (i5 != 0) {
                            System.arraycopy(greenCurve, 0, newArray5, 0, i5);
                        }
                        while (i5 < newArray5.length) {
                            newArray5[i5] = Float.intBitsToFloat(input.r());
                            i5++;
                        }
                        greenCurve = newArray5;
                        input.m(limit3);
                        break;
                    case 69:
                        int length6 = e7.a(input, 69);
                        int i6 = greenCurve == null ? 0 : greenCurve.length;
                        float[] newArray6 = new float[(i6 + length6)];
                        if (i6 != 0) {
                            System.arraycopy(greenCurve, 0, newArray6, 0, i6);
                        }
                        while (i6 < newArray6.length - 1) {
                            newArray6[i6] = Float.intBitsToFloat(input.r());
                            input.a();
                            i6++;
                        }
                        newArray6[i6] = Float.intBitsToFloat(input.r());
                        greenCurve = newArray6;
                        break;
                    case 74:
                        int length7 = input.n();
                        int limit4 = input.j(length7);
                        int arrayLength4 = length7 / 4;
                        int i7 = blueCurve == null ? 0 : blueCurve.length;
                        float[] newArray7 = new float[(i7 + arrayLength4)];
                        if (i7 != 0) {
                            System.arraycopy(blueCurve, 0, newArray7, 0, i7);
                        }
                        while (i7 < newArray7.length) {
                            newArray7[i7] = Float.intBitsToFloat(input.r());
                            i7++;
                        }
                        blueCurve = newArray7;
                        input.m(limit4);
                        break;
                    case 77:
                        int length8 = e7.a(input, 77);
                        int i8 = blueCurve == null ? 0 : blueCurve.length;
                        float[] newArray8 = new float[(i8 + length8)];
                        if (i8 != 0) {
                            System.arraycopy(blueCurve, 0, newArray8, 0, i8);
                        }
                        while (i8 < newArray8.length - 1) {
                            newArray8[i8] = Float.intBitsToFloat(input.r());
                            input.a();
                            i8++;
                        }
                        newArray8[i8] = Float.intBitsToFloat(input.r());
                        blueCurve = newArray8;
                        break;
                    case 80:
                        invert = input.k();
                        bits |= 64;
                        break;
                    case 88:
                        bits |= 16;
                        // As in Vignette, the position is kept so an unaccepted value can be
                        // re-read by p; blendMode accepts 0 through 2, so 2 is stored and 3 is
                        // not.
                        int position = input.t();
                        int value = input.g();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:

                                blendMode = value;
                                bits |= 16;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field.
                                input.o(position);
                                p(input, tag);
                                break;
                        }
                        break;
                    case 96:
                        // anchorMode arrives under 96 (12*8+0) and accepts 0 through 3; anything
                        // else is rewound and passed to p just as for blendMode.
                        bits |= 128;
                        int position2 = input.t();
                        int value2 = input.g();
                        switch (value2) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:

                                anchorMode = value2;
                                bits |= 128;
                                break;
                            default:
                                input.o(position2);
                                p(input, tag);
                                break;
                        }
                        break;
                    // 13834 is 1729*8+2, matching the field number l uses for orientation; an
                    // existing Orientation is reused, so a repeated field is read into the same
                    // object.
                    case 13834:
                        if (orientation == null) {
                            orientation = new Orientation();
                        }
                        input.e(orientation);
                        break;
                    // 1575066 is 196883*8+2, matching the field number of effect, with the same
                    // reuse of an existing Effect.
                    case 1575066:
                        if (effect == null) {
                            effect = new Effect();
                        }
                        input.e(effect);
                        break;
                    default:
                        if (!super.p(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Curves with entries are copied into new arrays and orientation and effect are cloned;
         * Strings and Integers are immutable and remain shared.
         */
        @Override
        public final Filter clone() {
            Filter clone;
            try {
                clone = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (curve != null && curve.length > 0) {
                clone.curve = curve.clone();
            }
            if (redCurve != null && redCurve.length > 0) {
                clone.redCurve = redCurve.clone();
            }
            if (greenCurve != null && greenCurve.length > 0) {
                clone.greenCurve = greenCurve.clone();
            }
            if (blueCurve != null && blueCurve.length > 0) {
                clone.blueCurve = blueCurve.clone();
            }
            if (orientation != null) {
                clone.orientation = orientation.clone();
            }
            if (effect != null) {
                clone.effect = effect.clone();
            }
            return clone;
        }


        /**
         * Getters return stored fields regardless of bits; an unset label reads as the empty
         * string set by reset.
         */
        public final String getLabel() {
            return label;
        }

        public final String getDescription() {
            return description;
        }

        public final float getBrightness() {
            return brightness;
        }

        public final float getContrast() {
            return contrast;
        }

        /**
         * A null blendMode maps to BOTTOM, the reset default; otherwise the stored number goes
         * through forNumber.
         */
        public final Modes.FilterSettings.BlendMode getBlendMode() {
            if (blendMode == null)
                return Modes.FilterSettings.BlendMode.BOTTOM;
            else
                return Modes.FilterSettings.BlendMode.forNumber(blendMode);
        }

        public final float getSharpness() {
            return sharpness;
        }

        public final boolean isInvert() {
            return invert;
        }

        /**
         * throw null raises a NullPointerException, so a null label is refused before bits or
         * label changes; setDescription does the same.
         */
        public final Filter setLabel(String value) {
            if (value == null) {
                throw null;
            }
            bits |= 1;
            label = value;
            return this;
        }

        public final Filter setDescription(String value) {
            if (value == null) {
                throw null;
            }
            bits |= 2;
            description = value;
            return this;
        }

        /**
         * Each setter sets the field's bit so l will write it, and returns this for chaining;
         * setBrightness(0.5f) on a reset Filter leaves bits equal to 4.
         */
        public final Filter setBrightness(float value) {
            bits |= 4;
            brightness = value;
            return this;
        }

        public final Filter setContrast(float value) {
            bits |= 8;
            contrast = value;
            return this;
        }

        /**
         * A null value still sets bit 16 but leaves blendMode null, which l and c skip and
         * getBlendMode reads as BOTTOM.
         */
        public final Filter setBlendMode(Modes.FilterSettings.BlendMode value) {
            if (value == null)
                blendMode = null;
            else
                blendMode = value.getNumber();
            bits |= 16;
            return this;
        }

        public final Filter setSharpness(float value) {
            bits |= 32;
            sharpness = value;
            return this;
        }

        public final Filter setInvert(boolean value) {
            bits |= 64;
            invert = value;
            return this;
        }
    }

}
