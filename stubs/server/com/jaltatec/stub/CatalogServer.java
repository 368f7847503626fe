// Stand-in for the catalogue API and Google's time-zone API: answers the app's paths from its own data.
package com.jaltatec.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Small HTTP server answering the catalogue paths under /api/v6/ (dispensaries, products, product
 * types, strains, reviews, search), Google's /maps/api/timezone/json and the /media/ images its
 * answers link to. Posted reviews are kept in memory.
 */
public class CatalogServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String API = "/api/v6/";
    private static final Pattern EMAIL = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
            + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
    /** Flower weights of the average prices: unit type, unit size, JSON key. */
    private static final String[][] WEIGHTS = {{"G", "1.000", "avg_flower_1_g"}, {"OZ", "0.125", "avg_flower_8th_oz"},
            {"OZ", "0.250", "avg_flower_1qt_oz"}, {"OZ", "0.500", "avg_flower_1hlf_oz"}, {"OZ", "1.000", "avg_flower_1_oz"}};
    private static final double[] WEIGHT_FACTORS = {0.32, 1, 1.85, 3.5, 6.5};

    /** name, state, latitude, longitude, time zone. */
    private static final Object[][] CITIES = {
            {"Los Angeles", "CA", 34.0522, -118.2437, "America/Los_Angeles"},
            {"San Francisco", "CA", 37.7749, -122.4194, "America/Los_Angeles"},
            {"Denver", "CO", 39.7392, -104.9903, "America/Denver"},
            {"New York", "NY", 40.7128, -74.0060, "America/New_York"}};

    /**
     * id, slug, name, type, license type, city, latitude, longitude, phone, street, zip, hours
     * Mon-Fri / Sat / Sun, integration, price of an eighth, sells ounces, strain ids on the menu.
     * Echo Park Collective (103) has no logo.
     */
    private static final Object[][] DISPENSARIES = {
            {101, "green-cross-downtown", "Green Cross Downtown", "RM", "DI", 0, 34.0505, -118.2468, "+12135550101",
                    "120 S Main St", "90012", "09:00:00-21:00:00", "10:00:00-22:00:00", "10:00:00-18:00:00", "Scraper", 40, true, "1,2,3,4,7"},
            {102, "arts-district-remedies", "Arts District Remedies", "M", "DI", 0, 34.0407, -118.2353, "+12135550102",
                    "845 E 3rd St", "90013", "10:00:00-20:00:00", "10:00:00-20:00:00", "00:00:00-00:00:00", null, 35, true, "3,5,6"},
            {103, "echo-park-collective", "Echo Park Collective", "R", "DI", 0, 34.0782, -118.2606, "+12135550103",
                    "1500 Sunset Blvd", "90026", "08:00:00-00:00:00", "08:00:00-00:00:00", "10:00:00-20:00:00", null, 45, false, "1,4,8"},
            {104, "silver-lake-delivery", "Silver Lake Delivery", "R", "DE", 0, 34.0869, -118.2702, "+13235550104",
                    "3200 Sunset Blvd", "90026", "07:00:00-07:00:00", "07:00:00-07:00:00", "07:00:00-07:00:00", null, 50, true, "2,5,7"},
            {201, "mission-leaf", "Mission Leaf", "RM", "DI", 1, 37.7599, -122.4148, "+14155550201",
                    "2400 Mission St", "94110", "09:00:00-22:00:00", "09:00:00-22:00:00", "11:00:00-19:00:00", "Scraper", 42, true, "1,3,6,8"},
            {202, "bay-courier", "Bay Courier", "M", "DE", 1, 37.7793, -122.4193, "+14155550202",
                    "1 Dr Carlton B Goodlett Pl", "94102", "08:00:00-22:00:00", "10:00:00-22:00:00", "00:00:00-00:00:00", null, 38, true, "2,4,5"}};

    /**
     * id, slug, name, type, time of use, dom ratio, THC min, THC max, parents, origins, medical
     * uses with scores, effects with scores. Listed most popular first.
     */
    private static final Object[][] STRAINS = withSeedlings(new Object[][]{
            {1, "blue-dream", "Blue Dream", "H", "A", "60", 17, 24, "Blueberry|Haze", "California", "Stress:8|Depression:7|Pain:5", "Relaxed:8|Happy:7|Creative:6"},
            {2, "og-kush", "OG Kush", "H", "E", "55", 19, 26, "Chemdawg|Hindu Kush", "California|Afghanistan", "Stress:9|Pain:7|Insomnia:5", "Relaxed:9|Euphoric:7|Hungry:5"},
            {3, "granddaddy-purple", "Granddaddy Purple", "I", "N", "80", 17, 23, "Purple Urkle|Big Bud", "California", "Insomnia:9|Pain:8|Stress:7", "Sleepy:9|Relaxed:8|Happy:5"},
            {4, "sour-diesel", "Sour Diesel", "S", "M", "90", 19, 25, "Chemdawg 91|Super Skunk", "New York", "Fatigue:8|Depression:7|Stress:6", "Energetic:8|Uplifted:8|Focused:6"},
            {5, "northern-lights", "Northern Lights", "I", "N", "95", 16, 21, "Afghani|Thai", "Afghanistan|Thailand", "Insomnia:8|Stress:8|Lack of Appetite:6", "Sleepy:8|Relaxed:9|Hungry:6"},
            {6, "jack-herer", "Jack Herer", "S", "M", "80", 18, 24, "Haze|Northern Lights", "Netherlands", "Fatigue:7|Depression:7|Stress:6", "Creative:8|Uplifted:8|Focused:7"},
            {7, "girl-scout-cookies", "Girl Scout Cookies", "H", "E", "60", 19, 28, "OG Kush|Durban Poison", "California", "Pain:8|Nausea:7|Lack of Appetite:7", "Euphoric:9|Happy:8|Relaxed:7"},
            {8, "durban-poison", "Durban Poison", "S", "A", "85", 15, 22, "South African Landrace", "South Africa", "Fatigue:8|Stress:6|Depression:6", "Energetic:9|Focused:8|Uplifted:7"}});

    /** Adds hybrid seedlings 9 to 50 (as Blue Dream otherwise), so the strain list has three pages of 24. */
    private static Object[][] withSeedlings(Object[][] strains) {
        Object[][] all = Arrays.copyOf(strains, 50);
        for (int i = strains.length; i < all.length; i++) {
            all[i] = strains[0].clone();
            all[i][0] = i + 1;
            all[i][1] = "seedling-" + (i + 1);
            all[i][2] = "Seedling " + (i + 1);
        }
        return all;
    }

    private static final String[] PRODUCT_TYPES = {"Concentrate", "Edible", "Flower", "Pre-Roll"};

    /** content type, object id, name, email, rating, comment, created at, response, response at. */
    private static final Object[][] REVIEWS = {
            {"dispensary", 101, "Maria G.", "maria@mail.example", 5, "Friendly staff and a wide menu.", "2024-05-02T17:20:00Z", "Thanks for visiting, Maria!", "2024-05-03T09:00:00Z"},
            {"dispensary", 101, "Tom", "tom@mail.example", 4, "Good prices on eighths.", "2024-04-18T20:05:00Z", null, null},
            {"dispensary", 101, "Alex", "alex@mail.example", 3, "Long line on Saturday.", "2024-03-09T22:40:00Z", null, null},
            {"dispensary", 102, "Lee", "lee@mail.example", 5, "Very helpful with medical questions.", "2024-04-01T16:00:00Z", null, null},
            {"dispensary", 201, "Sam", "sam@mail.example", 4, "Nice shop in the Mission.", "2024-02-11T19:30:00Z", null, null},
            {"strain", 1, "Kim", "kim@mail.example", 5, "Calm and clear-headed.", "2024-05-05T21:00:00Z", null, null},
            {"strain", 1, "Ray", "ray@mail.example", 4, "Great for afternoons.", "2024-03-22T15:10:00Z", null, null},
            {"strain", 3, "Ana", "ana@mail.example", 5, "Helps me sleep.", "2024-04-10T23:45:00Z", null, null}};

    private final HttpServer server;
    private final ExecutorService executor;
    private final byte[] placeholder;
    private final List<Map<String, Object>> products = new ArrayList<>();
    /** Reviews as rows of REVIEWS plus their id; guarded by itself. */
    private final List<Object[]> reviews = new ArrayList<>();

    private CatalogServer(int port) throws IOException {
        for (Object[] r : REVIEWS) {
            addReview(r);
        }
        for (Object[] d : DISPENSARIES) {
            addProducts(d);
        }
        placeholder = placeholderPng();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "catalog-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0 = any free port) of 127.0.0.1. */
    public static CatalogServer start(int port) throws IOException {
        return new CatalogServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        CatalogServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Catalog stub server listening on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            Map<String, String> q = parse(uri.getRawQuery());
            if (path.startsWith("/media/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, placeholder.length);
                ex.getResponseBody().write(placeholder);
            } else if (path.equals("/maps/api/timezone/json")) {
                send(ex, 200, timeZone(q));
            } else if (path.startsWith(API)) {
                String[] parts = path.substring(API.length()).split("/");
                String slug = parts.length > 1 ? parts[1] : "";
                Object body = null;
                int code = 200;
                switch (parts[0]) {
                    case "dispensaries":
                        body = slug.isEmpty() ? page(ex, q, dispensaries(q), 10)
                                : find(DISPENSARIES, d -> d[1].equals(slug), d -> dispensary(d, true));
                        break;
                    case "dispensary_products":
                        body = page(ex, q, filter(products, p -> String.valueOf(p.get("dispensary")).equals(q.get("dispensary"))
                                && (empty(q.get("product__product_type__name")) || q.get("product__product_type__name")
                                .equalsIgnoreCase(name(((Map<?, ?>) p.get("product")).get("product_type"))))), 10);
                        break;
                    case "product_types":
                        List<Object> types = new ArrayList<>();
                        for (int i = 0; i < PRODUCT_TYPES.length; i++) {
                            types.add(m("id", i + 1, "name", PRODUCT_TYPES[i]));
                        }
                        body = page(ex, q, types, 10);
                        break;
                    case "strains":
                        body = slug.isEmpty() ? page(ex, q, strains(q), 10)
                                : find(STRAINS, s -> s[1].equals(slug), this::strainDetail);
                        break;
                    case "reviews":
                        if ("POST".equals(ex.getRequestMethod())) {
                            List<String> errors = new ArrayList<>();
                            body = postReview(ex, errors);
                            code = errors.isEmpty() ? 201 : 400;
                        } else {
                            body = page(ex, q, reviewsOf(q.get("content_type__model"), q.get("object_id")).stream()
                                    .map(CatalogServer::review).collect(Collectors.toList()), 10);
                        }
                        break;
                    case "search":
                        body = search(q);
                        break;
                }
                if (body == null) {
                    send(ex, 404, m("detail", "Not found."));
                } else {
                    send(ex, code, body);
                }
            } else {
                send(ex, 404, m("detail", "Not found."));
            }
        } catch (RuntimeException e) {
            send(ex, 500, m("detail", e.toString()));
        } finally {
            ex.close();
        }
    }

    // ---- dispensaries and products

    private List<Object> dispensaries(Map<String, String> q) {
        List<Object> result = new ArrayList<>();
        String strain = q.get("menu__product__strain");
        for (Object[] d : DISPENSARIES) {
            double lat = (double) d[6], lng = (double) d[7];
            if (q.containsKey("neLat") && (lat > dbl(q.get("neLat")) || lat < dbl(q.get("swLat"))
                    || !inLng(lng, dbl(q.get("swLng")), dbl(q.get("neLng"))))) {
                continue;
            }
            if (!empty(strain) && filter(products, p -> p.get("dispensary").equals(d[0]) && stocks(p, strain)).isEmpty()) {
                continue;
            }
            result.add(dispensary(d, false));
        }
        return result;
    }

    private static boolean inLng(double lng, double sw, double ne) {
        return sw <= ne ? lng >= sw && lng <= ne : lng >= sw || lng <= ne;
    }

    private static boolean stocks(Map<String, Object> product, String strain) {
        Map<?, ?> s = (Map<?, ?>) ((Map<?, ?>) product.get("product")).get("strain");
        return s != null && (String.valueOf(s.get("id")).equals(strain) || strain.equals(s.get("slug")));
    }

    private Map<String, Object> dispensary(Object[] d, boolean detail) {
        String slug = (String) d[1];
        Object[] city = CITIES[(int) d[5]];
        List<Object[]> rs = reviewsOf("dispensary", String.valueOf(d[0]));
        double avg = average(rs);
        Map<String, Object> m = m("id", d[0], "name", d[2], "slug", slug, "type", d[3], "license_type", d[4],
                "object_type", "DE".equals(d[4]) ? "Delivery" : "Dispensary", "phone_number", d[8],
                "can_deliver", "DE".equals(d[4]), "review_avg", detail ? String.format(Locale.ENGLISH, "%.1f", avg) : avg,
                "review_count", rs.size(), "logo", d[0].equals(103) ? m("secure_url", "") : image("dispensaries/" + slug + "/logo"),
                "background", image("dispensaries/" + slug + "/background"),
                "integration", d[14] == null ? null : m("type", d[14]),
                "address", m("address_1", d[9], "pin_code", d[10], "city", m("name", city[0]),
                        "gis_location", m("type", "Point", "coordinates", Arrays.asList(d[7], d[6]))));
        for (int w = 0; w < WEIGHTS.length; w++) {
            m.put(WEIGHTS[w][2], averagePrice(d[0], w));
        }
        List<Object> hours = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            String[] h = hours(d, day);
            hours.add(m("from_hour", h[0], "to_hour", h[1]));
        }
        m.put("operatinghours_set", hours);
        if (detail) {
            m.put("is_open", isOpen(d, (String) city[4]));
            m.put("description", d[2] + " is a " + type(d[3]) + " " + m.get("object_type").toString().toLowerCase(Locale.ENGLISH)
                    + " in " + city[0] + ", " + city[1] + ". Call " + d[8] + " for today's menu.");
            m.put("images", Arrays.asList(image("dispensaries/" + slug + "/1"), image("dispensaries/" + slug + "/2"),
                    image("dispensaries/" + slug + "/3")));
        }
        return m;
    }

    private static String type(Object code) {
        return "R".equals(code) ? "recreational" : "M".equals(code) ? "medical" : "recreational and medical";
    }

    /** Hours of a day, 0 = Monday: {from, to}. */
    private static String[] hours(Object[] d, int day) {
        return ((String) d[day < 5 ? 11 : day == 5 ? 12 : 13]).split("-");
    }

    /** Open now in the zone: both 00:00:00 (or 24:00:00) is closed, equal times are open all day. */
    private static boolean isOpen(Object[] d, String zone) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(zone));
        String[] h = hours(d, (now.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        String time = String.format(Locale.ENGLISH, "%02d:%02d:%02d", now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        if (h[0].equals(h[1])) {
            return !h[0].equals("00:00:00") && !h[0].equals("24:00:00");
        }
        return time.compareTo(h[0]) >= 0 && (h[1].equals("00:00:00") || time.compareTo(h[1]) < 0);
    }

    private String averagePrice(Object dispensaryId, int weight) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> p : products) {
            if (p.get("dispensary").equals(dispensaryId) && "Flower".equals(name(((Map<?, ?>) p.get("product")).get("product_type")))) {
                for (Object o : (List<?>) p.get("prices")) {
                    Map<?, ?> price = (Map<?, ?>) o;
                    if (WEIGHTS[weight][0].equals(price.get("unit_type")) && WEIGHTS[weight][1].equals(price.get("unit_size"))) {
                        sum += dbl((String) price.get("cost"));
                        n++;
                    }
                }
            }
        }
        return n == 0 ? null : money(sum / n);
    }

    /** A menu per dispensary: each listed strain as flower, one pre-roll, one edible, one concentrate. */
    private void addProducts(Object[] d) {
        int id = (int) d[0] * 100;
        String[] strainIds = ((String) d[17]).split(",");
        for (String sid : strainIds) {
            Object[] s = STRAINS[Integer.parseInt(sid) - 1];
            double eighth = (int) d[15] + ((int) s[0] % 3) * 5;
            List<Object> prices = new ArrayList<>();
            for (int w = 0; w < WEIGHTS.length; w++) {
                if (w < 4 || (boolean) d[16]) {
                    prices.add(price(WEIGHTS[w][0], WEIGHTS[w][1], Math.round(eighth * WEIGHT_FACTORS[w])));
                }
            }
            addProduct(++id, d[0], s[2] + " Flower", "Flower", s, s[7] + ".00", prices);
        }
        Object[] first = STRAINS[Integer.parseInt(strainIds[0]) - 1];
        addProduct(++id, d[0], first[2] + " Pre-Roll", "Pre-Roll", first, first[7] + ".00",
                Arrays.asList(price("EA", "1.000", 12)));
        addProduct(++id, d[0], "House Gummies 100mg", "Edible", null, null, Arrays.asList(price("EA", "1.000", 20)));
        addProduct(++id, d[0], "House Live Resin", "Concentrate", null, "78.00", Arrays.asList(price("G", "1.000", 45)));
    }

    private void addProduct(int id, Object dispensaryId, String name, String type, Object[] s, String thc, List<Object> prices) {
        Map<String, Object> strainType = s != null ? strainType(s) : "Concentrate".equals(type) ? m("name", "Unknown", "short", "U") : null;
        products.add(m("id", id, "dispensary", dispensaryId, "product", m("name", name,
                "strain", s == null ? null : m("id", s[0], "name", s[2], "slug", s[1], "flower_type", strainType(s)),
                "product_type", m("name", type), "strain_type", strainType,
                "chemical_compounds", thc == null ? new ArrayList<>()
                        : Arrays.asList(m("chemical_compound", m("name", "THC"), "max_range", thc))), "prices", prices));
    }

    private static Map<String, Object> price(String unitType, String unitSize, double cost) {
        return m("unit_type", unitType, "unit_size", unitSize, "cost", money(cost));
    }

    // ---- strains

    private List<Object> strains(Map<String, String> q) {
        List<Object> result = new ArrayList<>();
        for (Object[] s : STRAINS) {
            if ((!q.containsKey("type__short") || s[3].toString().equalsIgnoreCase(q.get("type__short")))
                    && (!q.containsKey("time_of_use") || s[4].toString().equalsIgnoreCase(q.get("time_of_use")))
                    && (!q.containsKey("uses") || scores(s[10]).keySet().stream().anyMatch(u -> u.equalsIgnoreCase(q.get("uses"))))
                    && (!q.containsKey("effects") || scores(s[11]).keySet().stream().anyMatch(u -> u.equalsIgnoreCase(q.get("effects"))))) {
                result.add(strain(s));
            }
        }
        return result;
    }

    private Map<String, Object> strain(Object[] s) {
        return m("id", s[0], "name", s[2], "slug", s[1], "type", strainType(s), "logo", image("strains/" + s[1]));
    }

    private Map<String, Object> strainDetail(Object[] s) {
        List<Object[]> rs = reviewsOf("strain", String.valueOf(s[0]));
        Map<String, Object> type = strainType(s);
        double sum = 0;
        int n = 0;
        for (Object[] other : STRAINS) {
            if (other[3].equals(s[3])) {
                sum += (int) other[6];
                n++;
            }
        }
        type.put("thc_avg", money(sum / n));
        Map<String, Integer> uses = scores(s[10]), effects = scores(s[11]);
        return m("id", s[0], "name", s[2], "slug", s[1],
                "description", s[2] + " is a " + type.get("name").toString().toLowerCase(Locale.ENGLISH) + " strain bred from "
                        + s[8].toString().replace("|", " and ") + ".",
                "description_hidden", "It is most often used for " + uses.keySet().iterator().next().toLowerCase(Locale.ENGLISH) + ".",
                "description_after_hidden", "Typical effects: " + String.join(", ", effects.keySet()) + ".",
                "consumption_time", s[4], "dom_ratio", s[5], "review_avg", average(rs), "review_count", rs.size(),
                "logo", image("strains/" + s[1]), "type", type,
                "chemical_compounds", Arrays.asList(m("chemical_compound", m("name", "THC"), "max_range", s[7] + ".00", "min_range", s[6] + ".00")),
                "uses", uses.entrySet().stream().map(e -> m("usage", m("name", e.getKey()), "score", e.getValue())).collect(Collectors.toList()),
                "effects", effects.entrySet().stream().map(e -> m("effect", m("name", e.getKey()), "score", e.getValue())).collect(Collectors.toList()),
                "parents", names(s[8]), "origins", names(s[9]));
    }

    private static Map<String, Object> strainType(Object[] s) {
        return m("name", "H".equals(s[3]) ? "Hybrid" : "I".equals(s[3]) ? "Indica" : "Sativa", "short", s[3]);
    }

    private static Map<String, Integer> scores(Object list) {
        Map<String, Integer> result = new LinkedHashMap<>();
        for (String pair : list.toString().split("\\|")) {
            result.put(pair.split(":")[0], Integer.parseInt(pair.split(":")[1]));
        }
        return result;
    }

    private static List<Object> names(Object list) {
        return Arrays.stream(list.toString().split("\\|")).map(n -> m("name", n)).collect(Collectors.toList());
    }

    // ---- reviews

    private void addReview(Object[] row) {
        synchronized (reviews) {
            Object[] r = Arrays.copyOf(row, 10);
            r[9] = reviews.size() + 1;
            reviews.add(r);
        }
    }

    /** Reviews of one object, newest first. */
    private List<Object[]> reviewsOf(String type, String objectId) {
        synchronized (reviews) {
            List<Object[]> result = filter(reviews, r -> r[0].equals(type) && String.valueOf(r[1]).equals(objectId));
            result.sort(Comparator.comparing((Object[] r) -> (String) r[6]).thenComparing(r -> (int) r[9]).reversed());
            return result;
        }
    }

    private static double average(List<Object[]> rs) {
        double avg = rs.stream().mapToInt(r -> (int) r[4]).average().orElse(0);
        return Math.round(avg * 10) / 10.0;
    }

    private static Map<String, Object> review(Object[] r) {
        return m("id", r[9], "content_type", r[0], "object_id", r[1], "anonymous_user_name", r[2], "rating", r[4],
                "comment", r[5], "created_at", r[6], "response", r[7] == null ? null : m("comment", r[7], "created_at", r[8]));
    }

    /** Checks the form fields as the app does before sending, stores the review and returns it. */
    private Object postReview(HttpExchange ex, List<String> errors) throws IOException {
        Map<String, String> f = form(ex);
        String name = trim(f.get("anonymous_user_name")), email = trim(f.get("anonymous_user_email"));
        String comment = trim(f.get("comment")), type = trim(f.get("content_type")), objectId = trim(f.get("object_id"));
        long rating = 0;
        try {
            rating = Math.round(Double.parseDouble(trim(f.get("rating"))));
        } catch (NumberFormatException ignored) {
        }
        if (comment.isEmpty()) {
            errors.add("Please write your review.");
        }
        if (rating < 1 || rating > 5) {
            errors.add("Please give a rating from 1 to 5.");
        }
        if (email.isEmpty()) {
            errors.add("Email is required.");
        } else if (!EMAIL.matcher(email).matches()) {
            errors.add("Enter a valid email address.");
        }
        if (name.isEmpty()) {
            errors.add("Full name is required.");
        }
        Object[][] targets = "dispensary".equals(type) ? DISPENSARIES : "strain".equals(type) ? STRAINS : null;
        if (targets == null) {
            errors.add("content_type must be dispensary or strain.");
        } else if (find(targets, t -> String.valueOf(t[0]).equals(objectId), t -> t) == null) {
            errors.add("No " + type + " with id " + objectId + ".");
        }
        if (!errors.isEmpty()) {
            return m("status", false, "error", errors);
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Object[] r = {type, Integer.parseInt(objectId), name, email, (int) rating, comment, iso.format(new Date()), null, null};
        addReview(r);
        synchronized (reviews) {
            return review(reviews.get(reviews.size() - 1));
        }
    }

    /** Form-encoded fields, or a JSON object's members. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.contains("json")) {
            Map<String, String> result = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : GSON.fromJson(body, JsonObject.class).entrySet()) {
                result.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
            return result;
        }
        return parse(body);
    }

    // ---- search and time zone

    private Map<String, Object> search(Map<String, String> q) {
        String text = trim(q.get("query")).toLowerCase(Locale.ENGLISH);
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 10;
        Predicate<Object> match = n -> !text.isEmpty() && n.toString().toLowerCase(Locale.ENGLISH).contains(text);
        List<Object> places = new ArrayList<>(), dispensaries = new ArrayList<>(), strains = new ArrayList<>();
        for (Object[] c : CITIES) {
            if (match.test(c[0] + ", " + c[1]) && places.size() < limit) {
                places.add(m("name", c[0] + ", " + c[1], "latitude", c[2], "longitude", c[3]));
            }
        }
        for (Object[] d : DISPENSARIES) {
            if (match.test(d[2]) && dispensaries.size() < limit) {
                dispensaries.add(dispensary(d, false));
            }
        }
        for (Object[] s : STRAINS) {
            if (match.test(s[2]) && strains.size() < limit) {
                strains.add(strain(s));
            }
        }
        return m("places", places, "dispensaries", dispensaries, "strains", strains);
    }

    /** The stub data's city nearest to the point: name, state, latitude, longitude, time zone. */
    static Object[] nearestCity(double lat, double lng) {
        Object[] nearest = CITIES[0];
        double best = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            double dLat = (double) c[2] - lat, dLng = ((double) c[3] - lng) * Math.cos(Math.toRadians(lat));
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = c;
            }
        }
        return nearest;
    }

    /** Google's answer for the city of the data nearest to location=lat,lng at timestamp (seconds). */
    private static Map<String, Object> timeZone(Map<String, String> q) {
        // Any key parameter is ignored here, while Google's service answers REQUEST_DENIED without
        // a valid API key.
        String[] location = trim(q.get("location")).split(",");
        if (location.length != 2) {
            return m("status", "INVALID_REQUEST");
        }
        double lat, lng;
        try {
            lat = dbl(location[0]);
            lng = dbl(location[1]);
        } catch (NumberFormatException e) {
            return m("status", "INVALID_REQUEST");
        }
        // Google's service gives the zone in force at the point itself, or ZERO_RESULTS where none
        // applies; this stub always answers OK with the zone of the nearest of its four cities, so
        // a point in London (51.5, -0.13) gets America/New_York.
        Object[] nearest = nearestCity(lat, lng);
        TimeZone tz = TimeZone.getTimeZone((String) nearest[4]);
        // A missing timestamp falls back to the current time, where Google's service requires
        // timestamp and answers INVALID_REQUEST without it. A timestamp that is not an integer
        // throws NumberFormatException here, which handle turns into a 500 rather than that
        // status.
        long millis = empty(q.get("timestamp")) ? System.currentTimeMillis() : Long.parseLong(q.get("timestamp")) * 1000;
        int raw = tz.getRawOffset() / 1000;
        // The zone name is always in US English, whereas Google's service localizes it by its
        // language parameter.
        return m("dstOffset", tz.getOffset(millis) / 1000 - raw, "rawOffset", raw, "status", "OK",
                "timeZoneId", tz.getID(), "timeZoneName", tz.getDisplayName(tz.inDaylightTime(new Date(millis)), TimeZone.LONG, Locale.US));
    }

    // ---- helpers

    /** A list envelope for the limit/offset page of items; next and previous repeat the request's query. */
    private Map<String, Object> page(HttpExchange ex, Map<String, String> q, List<?> items, int defaultLimit) {
        int limit = q.containsKey("limit") ? Math.max(1, Integer.parseInt(q.get("limit"))) : defaultLimit;
        int offset = q.containsKey("offset") ? Math.max(0, Integer.parseInt(q.get("offset"))) : 0;
        List<?> results = items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + limit));
        URI uri = ex.getRequestURI();
        StringBuilder base = new StringBuilder(url() + uri.getRawPath() + "?");
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                if (!pair.isEmpty() && !pair.startsWith("limit=") && !pair.startsWith("offset=")) {
                    base.append(pair).append('&');
                }
            }
        }
        base.append("limit=").append(limit).append("&offset=");
        return m("count", items.size(), "next", offset + limit < items.size() ? base.toString() + (offset + limit) : null,
                "previous", offset > 0 ? base.toString() + Math.max(0, offset - limit) : null, "results", results);
    }

    private static <T> List<T> filter(List<T> items, Predicate<T> keep) {
        return items.stream().filter(keep).collect(Collectors.toList());
    }

    private static Object find(Object[][] rows, Predicate<Object[]> match, Function<Object[], Object> map) {
        return Arrays.stream(rows).filter(match).findFirst().map(map).orElse(null);
    }

    private Map<String, Object> image(String name) {
        return m("secure_url", url() + "/media/" + name + ".png");
    }

    private static String name(Object bean) {
        return bean == null ? null : (String) ((Map<?, ?>) bean).get("name");
    }

    private static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    private static double dbl(String s) {
        return Double.parseDouble(s.trim());
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    result.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return result;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xDDDDDD));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
