// Stand-in data for the Places SDK and the geocoding server: the places of gazetteer.tsv, read
// from the class path.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Gazetteer {

    public static final class Entry {
        public final String id;
        public final String name;
        /** Region and country, empty for a country. */
        public final String secondary;
        public final double lat;
        public final double lng;
        /** Places types in lower case, e.g. "locality". */
        public final List<String> types;

        Entry(String[] columns) {
            id = columns[0];
            name = columns[1];
            secondary = columns[2];
            lat = Double.parseDouble(columns[3]);
            lng = Double.parseDouble(columns[4]);
            types = Collections.unmodifiableList(Arrays.asList(columns[5].split(",")));
        }

        /** Great-circle distance in km. */
        public double distanceTo(double lat, double lng) {
            double dLat = Math.toRadians(lat - this.lat);
            double dLng = Math.toRadians(lng - this.lng);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(this.lat)) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(a)));
        }
    }

    private static List<Entry> entries;

    private Gazetteer() {
    }

    public static synchronized List<Entry> entries() {
        if (entries == null) {
            List<Entry> list = new ArrayList<>();
            try (InputStream in = Gazetteer.class.getResourceAsStream("/gazetteer.tsv")) {
                if (in == null) {
                    throw new IllegalStateException("gazetteer.tsv is not on the class path");
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        list.add(new Entry(line.split("\t", -1)));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            entries = Collections.unmodifiableList(list);
        }
        return entries;
    }

    public static Entry byId(String id) {
        for (Entry entry : entries()) {
            if (entry.id.equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /** Places whose name starts with the query (ignoring case), then those whose name contains it. */
    public static List<Entry> search(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<Entry> prefix = new ArrayList<>();
        List<Entry> inside = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Entry entry : entries()) {
                String name = entry.name.toLowerCase(Locale.ROOT);
                if (name.startsWith(q)) {
                    prefix.add(entry);
                } else if (name.contains(q)) {
                    inside.add(entry);
                }
            }
        }
        prefix.addAll(inside);
        return prefix;
    }

    /** All places, nearest to the point first. */
    public static List<Entry> nearest(double lat, double lng) {
        List<Entry> list = new ArrayList<>(entries());
        list.sort(Comparator.comparingDouble(e -> e.distanceTo(lat, lng)));
        return list;
    }
}
