/*
 * Checks by reflection that every int field in each nested class of R starts with byte 0x7f, is
 * unique within its class, and shares one type byte per class that no other class uses.
 */
package com.sellerex.books24016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsDistinctAppIdsOfItsOwnType() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> typeBytes = new HashSet<>();
            Field[] fields = type.getDeclaredFields();
            for (Field field : fields) {
                // getInt(null) reads a static field; for 0x7f020001, id >>> 24 gives 0x7f and (id
                // >> 16) & 0xff gives 0x02.
                int id = field.getInt(null);
                assertEquals(type + "." + field.getName(), 0x7f, id >>> 24);
                typeBytes.add((id >> 16) & 0xff);
                ids.add(id);
            }
            assertEquals(type + " ids", fields.length, ids.size());
            assertEquals(type + " type bytes", 1, typeBytes.size());
            // typeBytes holds one value here, so addAll returns true only when that byte is new.
            assertTrue(type + " type byte used by another class", types.addAll(typeBytes));
        }
    }
}
