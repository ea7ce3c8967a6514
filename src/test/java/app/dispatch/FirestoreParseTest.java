/*
 * Tests how a MultiAdapter in parser role 3 turns user values into Firestore value messages, field
 * masks and field transforms for set, merge and update writes. Helpers flatten a parsed value into
 * plain maps and lists tagged "kind:value", and list mask paths and transform paths, so each test
 * can compare against a literal. The rejection tests pin the exact error text that bad input
 * produces.
 */
package app.dispatch;

import static java.util.stream.Collectors.*;
import static org.junit.Assert.*;

import app.field.ValueMessage;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.*;
import core.ParsedData;
import firestore.*;
import geo.LatLngMessage;
import java.util.*;
import model.*;
import mutation.*;
import org.junit.Test;
import parse.ParseAccumulator;
import proto.*;
import time.TimePoint;

public class FirestoreParseTest {
    /**
     * Bound to database p1/d1, so document references are written as
     * projects/p1/databases/d1/documents paths and references to any other database are refused.
     */
    final MultiAdapter p = new MultiAdapter(new DatabaseIdentity("p1", "d1"), 3);

    public static class Pojo {
        public int n = 7;
    }

    /**
     * Takes alternating keys and values into a LinkedHashMap. Input order is kept, which fixes the
     * order of the transforms, and null values are allowed, which Map.of refuses; an odd argument
     * count throws ArrayIndexOutOfBoundsException.
     */
    static Map map(Object... kv) {
        Map m = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    // a value as plain Java: maps, lists, else "kind:value"
    static Object plain(ValueMessage v) {
        Object o = v.getValue();
        if (o instanceof MapMessage) {
            Map m = new HashMap();
            ((MapMessage) o).fields.forEach((k, x) -> m.put(k, plain(x)));
            return m;
        }
        // Array values become lists of plain values, so nesting compares element by element.
        if (o instanceof ArrayMessage) return plain(((ArrayMessage) o).values);
        // Timestamps, geo points and bytes have no useful toString, so they are rendered as
        // "seconds/nanos", "lat,lng" and a byte list before the kind prefix is added.
        if (o instanceof a2_2) o = ((a2_2) o).seconds + "/" + ((a2_2) o).nanos;
        if (o instanceof LatLngMessage) o = ((LatLngMessage) o).latitude + "," + ((LatLngMessage) o).longitude;
        if (o instanceof l_2) o = Arrays.toString(((l_2) o).bytes);
        return v.getValueKind() + ":" + o;
    }

    static List<Object> plain(List<ValueMessage> l) {
        return l.stream().map(x -> plain(x)).collect(toList());
    }

    static Set<String> mask(ParsedData d) {
        return d.mask.paths.stream().map(ModelPath::canonicalString).collect(toSet());
    }

    static FieldMaskSet fm(String path) {
        return new FieldMaskSet(Set.of(new ModelPath(List.of(path))));
    }

    static String tr(ParsedData d) {
        return d.fieldTransforms.stream().map(t -> t.fieldPath.canonicalString()).collect(toList()).toString();
    }

    static void rej(String message, Runnable r) {
        // The parser prefixes every message with "Invalid data. "; stripping it keeps the expected
        // strings short.
        assertEquals(message, assertThrows(IllegalArgumentException.class, r::run).getMessage().replace("Invalid data. ", ""));
    }

    @Test
    public void setData() {
        ParsedData d = p.parseSetData(map("n", null, "i", 1, "l", 2L, "f", 1.5f, "d", 2.5, "b", true, "s", "x",
                "date", new Date(-1500), "tp", new TimePoint(10, 123456789), "geo", new GeoLocation(1, 2),
                "bin", new BinaryData(new l_2(new byte[]{9})), "ref", new DocumentRef(null, "rooms/r1"),
                "vec", new VectorData(new double[]{3}), "m", map("k", List.of(1)), "o", new Pojo(),
                "ts", new ServerTimestampSentinel(), "u", new ArrayUnionSentinel(List.of(1, "x")),
                "r", new ArrayRemoveSentinel(List.of("a")), "inc", new IncrementSentinel(5)));
        // Ints and longs both report kind 3, and floats and doubles kind 4. Date(-1500) floors to
        // -2 seconds plus 500,000,000 nanos. TimePoint nanos 123456789 become 123456000, cut to
        // whole microseconds. The vector turns into a map tagged "__vector__", and the POJO's
        // public field n turns into a map entry.
        assertEquals(map("n", "1:null", "i", "3:1", "l", "3:2", "f", "4:1.5", "d", "4:2.5", "b", "2:true", "s", "6:x",
                "date", "5:-2/500000000", "tp", "5:10/123456000", "geo", "9:1.0,2.0", "bin", "7:[9]",
                "ref", "8:projects/p1/databases/d1/documents/rooms/r1",
                "vec", map("__type__", "6:__vector__", "value", List.of("4:3.0")), "m", map("k", List.of("3:1")),
                "o", map("n", "3:7")), plain(d.data.value));
        // The four sentinel fields are left out of the data and become transforms, in the order
        // the keys were put into the map.
        assertEquals("[ts, u, r, inc]", tr(d));
        var t = d.fieldTransforms;
        assertSame(ServerTimestampTransform.instance, t.get(0).operation);
        assertEquals(List.of("3:1", "6:x"), plain(((ArrayUnionTransform) t.get(1).operation).elements));
        assertEquals(List.of("6:a"), plain(((ArrayRemoveTransform) t.get(2).operation).elements));
        assertEquals("3:5", plain(((IncrementTransform) t.get(3).operation).operand));
    }

    @Test
    public void mergeData() {
        Map in = map("a", map("b", 1), "c", new ServerTimestampSentinel(), "del", new DeleteSentinel());
        ParsedData d = p.parseMergeData(in, null);
        // Without a mask, a merge covers every leaf path (a.b, not a) plus the deleted field,
        // while the server timestamp field c appears only as a transform.
        assertEquals(Set.of("a.b", "del"), mask(d));
        assertEquals("[c]", tr(d));
        d = p.parseMergeData(in, fm("a"));
        // With mask "a", only a is written and the transform on c is dropped because c lies
        // outside the mask; mask "c" keeps it.
        assertEquals(Set.of("a"), mask(d));
        assertEquals("[]", tr(d));
        assertEquals(map("a", map("b", "3:1")), plain(d.data.value));
        assertEquals("[c]", tr(p.parseMergeData(in, fm("c"))));
        // A mask path missing from the input is an error, not an empty write.
        rej("Field 'zz' is specified in your field mask but not in your input data.", () -> p.parseMergeData(in, fm("zz")));
    }

    @Test
    public void updateData() {
        ParsedData d = p.parseUpdateData(map("a.b", 1, "a.c", "two", "gone", new DeleteSentinel(),
                "t.u", new ServerTimestampSentinel()));
        // Dotted keys expand into nested maps, so "a.b" and "a.c" share the map under a.
        assertEquals(map("a", map("b", "3:1", "c", "6:two")), plain(d.data.value));
        // The deleted field is in the mask but not in the data, and the transform path t.u is in
        // neither.
        assertEquals(Set.of("a.b", "a.c", "gone"), mask(d));
        assertEquals("[t.u]", tr(d));
    }

    @Test
    public void rejections() {
        String notMap = "Data must be a Map<String, Object> or a suitable POJO object, but it was ";
        // A Java array at the top level is described as "an array", while other non-map types are
        // named by their class.
        rej(notMap + "an array", () -> p.parseSetData(new int[0]));
        rej(notMap + "of type: java.lang.String", () -> p.parseSetData("str"));
        // A list inside a list is refused in set data; compare parseValueNoTransforms with true
        // below, which accepts one.
        rej("Nested arrays are not supported", () -> p.parseSetData(map("l", List.of(List.of(1)))));
        rej("Non-String Map key (1) is not allowed", () -> p.parseSetData(Map.of(1, 2)));
        rej("Unsupported type: java.lang.Object (found in field o)", () -> p.parseSetData(map("o", new Object())));
        rej("FieldValue.serverTimestamp() is not currently supported inside arrays",
                () -> p.parseSetData(map("l", List.of(new ServerTimestampSentinel()))));
        rej("FieldValue.delete() can only appear at the top level of your update data (found in field a.b)",
                () -> p.parseUpdateData(map("a", map("b", new DeleteSentinel()))));
        rej("FieldValue.delete() can only be used with update() and set() with SetOptions.merge() (found in field d)",
                () -> p.parseSetData(map("d", new DeleteSentinel())));
        // The reference's database p2/d1 differs from the parser's p1/d1, and the message names
        // both along with the field.
        rej("Document reference is for database p2/d1 but should be for database p1/d1 (found in field r)",
                () -> p.parseSetData(map("r", new DocumentRef(new FirebaseFirestore(0, new DatabaseIdentity("p2", "d1"), ""), ""))));
    }

    @Test
    public void singleValues() {
        assertEquals(List.of(List.of("3:1")), plain(p.parseValueNoTransforms(List.of(List.of(1)), true)));
        // With false, a server timestamp sentinel is refused even as a lone value.
        rej("FieldValue.serverTimestamp() can only be used with set() and update()",
                () -> p.parseValueNoTransforms(new ServerTimestampSentinel(), false));
        assertEquals(List.of("3:1", "6:x"), plain(p.parseArray(List.of(1, "x"))));
        assertEquals("2:true", plain(p.parseUserInput(true, new ParseAccumulator(4, 8).rootContext())));
        // Nanos 999999999 become 999999000: the value is cut to microseconds, and the seconds stay
        // at -5.
        assertEquals("5:-5/999999000", plain(MultiAdapter.toTimestampValue(new TimePoint(-5, 999999999))));
    }
}
