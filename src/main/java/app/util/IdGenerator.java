/*
 * Builds random 10-character IDs from a 62-symbol alphabet of letters and digits, rejecting any ID
 * already present in the list it checks against.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Description:生成一串编码
 */
public class IdGenerator {


    public static List<String> generateUniqueIds(int count) {
        Random r = new Random();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < 10; j++) {
                sb.append("aAbBcCdDeEfFgGhHiIjJkKlLmMnNoOpPqQrRsStTuUvVwWxXyYzZ0123456789".charAt(r.nextInt(62)));
            }
            // A duplicate is dropped and i is decremented so the loop repeats that slot; a count
            // of 0 or less returns an empty list.
            if (!ids.contains(sb.toString()))
                ids.add(sb.toString());
            else i--;
        }

        return ids;
    }

    public static String generateUniqueId(List<String> ids) {
        Random r = new Random();
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < 10; j++) {
            sb.append("aAbBcCdDeEfFgGhHiIjJkKlLmMnNoOpPqQrRsStTuUvVwWxXyYzZ0123456789".charAt(r.nextInt(62)));
        }
        // A null list skips the duplicate check; otherwise the method retries recursively until
        // the new ID is absent from the list.
        if (ids == null)
            return sb.toString();
        if (!ids.contains(sb.toString()))
            return sb.toString();
        else {
            return generateUniqueId(ids);
        }
    }
}
