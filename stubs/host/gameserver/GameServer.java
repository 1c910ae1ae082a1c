package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.ToDoubleFunction;

import javax.imageio.ImageIO;

/**
 * Stand-in for the game's server (not rebuilt here): a small HTTP server on 127.0.0.1 that
 * answers every route the app calls, computed from in-memory state. The state starts from
 * stubs/host/gameserver/seed.json; match windows are set relative to the time the server starts.
 * Images it hands out point at itself and are plain placeholder PNGs.
 *
 * Run alone: java gameserver.GameServer [port] (0 or none takes a free port).
 */
public class GameServer {
    /** A player needs this many shots in a scope to get a place in its top lists. */
    static final int SHOTS_TO_RANK = 10;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final String base;
    private final long startTime = System.currentTimeMillis();

    private final Map<Long, JsonObject> leagues = new LinkedHashMap<>();
    private final Map<Long, JsonObject> teams = new LinkedHashMap<>();
    private final Map<Long, JsonObject> matches = new LinkedHashMap<>();
    private final List<JsonObject> table = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private final Map<String, Player> byKey = new HashMap<>();
    /** Every request as "METHOD path", in order, for runs that want to see what the app asked. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Image paths that answer 404, for runs in which a download fails. */
    public final Set<String> missingImages = ConcurrentHashMap.newKeySet();

    static class Kick {
        long match, team;
        boolean challenge, scored;
    }

    static class Player {
        long id;
        String key, name, email, avatar, deviceId;
        long seededTeam;
        int seededGoals, seededAttempts;
        final Map<Long, Long> favourites = new HashMap<>();
        final Set<Long> redCards = new LinkedHashSet<>();
        final List<Kick> kicks = new ArrayList<>();
    }

    public GameServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/host/gameserver/seed.json"))) {
            seed(gson.fromJson(reader, JsonObject.class));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Game server at " + server.url());
    }

    /** The base URL, ending in "/". */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void seed(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("leagues")) {
            JsonObject league = e.getAsJsonObject();
            league.addProperty("flag", base("img/flag-" + league.get("id").getAsLong() + ".png"));
            league.addProperty("ball_url", "");
            league.addProperty("is_active", true);
            leagues.put(league.get("id").getAsLong(), league);
        }
        for (JsonElement e : seed.getAsJsonArray("teams")) {
            JsonObject team = e.getAsJsonObject();
            team.addProperty("logo", base("img/logo-" + team.get("id").getAsLong() + ".png"));
            team.addProperty("fanCount", 0);
            teams.put(team.get("id").getAsLong(), team);
        }
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            JsonObject match = e.getAsJsonObject();
            match.addProperty("opens", startTime + match.get("opensInMinutes").getAsLong() * 60000);
            match.addProperty("starts", startTime + match.get("startsInMinutes").getAsLong() * 60000);
            matches.put(match.get("id").getAsLong(), match);
        }
        for (JsonElement e : seed.getAsJsonArray("table")) {
            table.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("players")) {
            JsonObject p = e.getAsJsonObject();
            Player player = newPlayer();
            player.name = p.get("name").getAsString();
            player.seededTeam = p.get("team").getAsLong();
            player.seededGoals = p.get("goals").getAsInt();
            player.seededAttempts = p.get("attempts").getAsInt();
        }
    }

    /** The URLs are made before the server knows its port, so they are completed when sent. */
    private String base(String path) {
        return "{base}" + path;
    }

    private Player newPlayer() {
        Player player = new Player();
        player.id = players.size() + 1;
        players.add(player);
        return player;
    }

    // ---------------------------------------------------------------- HTTP

    private static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        }
        String key = exchange.getRequestHeaders().getFirst("X-USER-KEY");
        if (params.containsKey("user_key")) {
            key = params.get("user_key");
        }
        int code = 200;
        byte[] reply;
        String type = "application/json";
        synchronized (this) {
            requests.add(exchange.getRequestMethod() + " " + path);
            try {
                if (missingImages.contains(path)) {
                    throw new HttpError(404, "no such image");
                } else if (path.startsWith("/img/")) {
                    reply = image(path);
                    type = "image/png";
                } else {
                    JsonObject json = route(path, params, key, new String(body, StandardCharsets.UTF_8));
                    reply = gson.toJson(json).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                }
            } catch (HttpError e) {
                code = e.code;
                reply = ("{\"error\":\"" + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private JsonObject route(String path, Map<String, String> params, String key, String body) {
        JsonObject reply = new JsonObject();
        if (path.equals("/players/create/")) {
            Player player = newPlayer();
            player.key = UUID.randomUUID().toString();
            byKey.put(player.key, player);
            reply.addProperty("user_key", player.key);
            return reply;
        }
        Player me = byKey.get(key);
        if (me == null) {
            throw new HttpError(401, "unknown user_key");
        }
        switch (path) {
            case "/players/get/":
                reply.add("user", user(me));
                reply.add("expData", experience(me));
                break;
            case "/players/editProfile/":
                if (params.containsKey("device_id")) {
                    me.deviceId = params.get("device_id");
                    reply.addProperty("device_id", me.deviceId);
                } else {
                    JsonObject user = gson.fromJson(body, JsonObject.class);
                    me.name = string(user, "name");
                    me.email = string(user, "email");
                    reply.add("user", user(me));
                }
                break;
            case "/players/send-avatar/":
                if (!body.contains("name=\"avatar\"; filename=")) {
                    throw new HttpError(400, "no avatar file");
                }
                me.avatar = base("img/avatar-" + me.id + ".png");
                reply.add("user", user(me));
                break;
            case "/players/fav/":
                me.favourites.put(number(params, "league"), number(params, "team"));
                break;
            case "/players/goal/":
                Kick kick = new Kick();
                kick.match = number(params, "match");
                kick.team = number(params, "team");
                kick.challenge = Boolean.parseBoolean(params.get("is_challenge"));
                kick.scored = Boolean.parseBoolean(params.get("scored"));
                me.kicks.add(kick);
                break;
            case "/players/redCard/":
                me.redCards.add(number(params, "match"));
                break;
            case "/players/send-fbid/":
                reply.addProperty("facebook_id", params.get("facebook_id"));
                break;
            case "/players/send-gooogleid/":
                reply.addProperty("google_id", params.get("google_id"));
                break;
            case "/teams/leagues/":
                JsonArray leagueList = new JsonArray();
                leagues.values().forEach(league -> leagueList.add(league(league)));
                reply.add("leagues", leagueList);
                break;
            case "/teams/leagueTeams/":
                JsonArray teamList = new JsonArray();
                for (JsonObject team : teams.values()) {
                    if (!params.containsKey("league") || leagueOf(team) == number(params, "league")) {
                        teamList.add(team(team, me));
                    }
                }
                reply.add("teams", teamList);
                break;
            case "/teams/matches/":
                JsonArray matchList = new JsonArray();
                for (JsonObject match : matches.values()) {
                    if (!params.containsKey("league") || leagueOf(match) == number(params, "league")) {
                        matchList.add(match(match, me));
                    }
                }
                reply.add("matches", matchList);
                reply.add("teams", new JsonArray());
                reply.addProperty("serverTime", date(System.currentTimeMillis()));
                break;
            case "/teams/matchDetails/":
                JsonObject found = matches.get(number(params, "match"));
                if (found == null) {
                    throw new HttpError(404, "no such match");
                }
                reply.add("match", match(found, me));
                break;
            case "/teams/leagueTable/":
                JsonArray rows = new JsonArray();
                for (JsonObject row : table) {
                    JsonObject team = teams.get(row.get("team").getAsLong());
                    if (leagueOf(team) == number(params, "league")) {
                        JsonObject out = copy(row);
                        out.addProperty("id", team.get("id").getAsLong());
                        JsonObject info = new JsonObject();
                        info.add("id", team.get("id"));
                        info.add("name", team.get("name"));
                        info.add("logo", team.get("logo"));
                        out.add("team", info);
                        rows.add(out);
                    }
                }
                reply.add("table", rows);
                break;
            case "/teams/match-history/":
                reply.add("history", history(me));
                break;
            case "/rankings/leagueTop/":
                return top(me, number(params, params.containsKey("league") ? "league" : "type"), true);
            case "/rankings/teamTop/":
                return top(me, number(params, "team"), false);
            case "/rankings/playerPosition/":
                if (params.containsKey("id")) {
                    long id = number(params, "id");
                    boolean league = leagues.containsKey(id);
                    reply.addProperty("rank", position(me, id, league));
                    reply.addProperty("attempts", shots(me, id, league, false));
                } else {
                    reply.addProperty("leagueRank", position(me, number(params, "league"), true));
                    reply.addProperty("teamRank", position(me, number(params, "team"), false));
                    reply.addProperty("attempts", shots(me, number(params, "team"), false, false));
                }
                break;
            case "/achievements/achieve/":
                JsonArray list = new JsonArray();
                for (int id : achievements(me)) {
                    JsonObject achievement = new JsonObject();
                    achievement.addProperty("id", id);
                    achievement.addProperty("isComplete", 1);
                    list.add(achievement);
                }
                reply.add("achievements", list);
                break;
            default:
                throw new HttpError(404, "no route " + path);
        }
        return reply;
    }

    private static long number(Map<String, String> params, String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad " + name);
        }
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static String date(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private long leagueOf(JsonObject teamOrMatch) {
        JsonObject team = teamOrMatch.has("league") ? teamOrMatch : teams.get(teamOrMatch.get("home").getAsLong());
        return team.get("league").getAsLong();
    }

    // ---------------------------------------------------------------- replies

    private JsonObject copy(JsonObject object) {
        return gson.fromJson(object, JsonObject.class);
    }

    private JsonObject league(JsonObject league) {
        JsonObject out = copy(league);
        int all = 0, pending = 0;
        for (JsonObject match : matches.values()) {
            if (leagueOf(match) == league.get("id").getAsLong()) {
                all++;
                if (match.get("starts").getAsLong() > System.currentTimeMillis()) {
                    pending++;
                }
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("all", all);
        counts.addProperty("pending", pending);
        counts.addProperty("finished", all - pending);
        out.add("matches", counts);
        out.addProperty("matches_count", all);
        return out;
    }

    private JsonObject team(JsonObject team, Player me) {
        JsonObject out = copy(team);
        out.remove("league");
        long id = team.get("id").getAsLong();
        out.addProperty("isFavorite", Long.valueOf(id).equals(me.favourites.get(leagueOf(team))));
        int fans = 0;
        for (Player player : players) {
            fans += player.favourites.containsValue(id) || player.seededTeam == id ? 1 : 0;
        }
        out.addProperty("fanCount", fans);
        return out;
    }

    private JsonObject match(JsonObject match, Player me) {
        long id = match.get("id").getAsLong();
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("updated_at", date(match.get("opens").getAsLong()));
        out.addProperty("scheduledStart", date(match.get("starts").getAsLong()));
        for (String side : new String[]{"Home", "Away"}) {
            long team = match.get(side.toLowerCase()).getAsLong();
            int goals = 0, attempts = 0;
            for (Player player : players) {
                for (Kick kick : player.kicks) {
                    if (kick.challenge && kick.match == id && kick.team == team) {
                        attempts++;
                        goals += kick.scored ? 1 : 0;
                    }
                }
            }
            out.add("team" + side, team(teams.get(team), me));
            out.addProperty("goals" + side, goals);
            out.addProperty("attempts" + side, attempts);
            out.addProperty("percentage" + side, attempts == 0 ? 0f : goals * 100f / attempts);
        }
        JsonArray adverts = new JsonArray();
        JsonArray banners = new JsonArray();
        for (int i = 0; i < match.get("adverts").getAsInt(); i++) {
            adverts.add(base("img/advert-" + id + "-" + i + ".png"));
            JsonObject banner = new JsonObject();
            banner.addProperty("url", base("ads/" + id + "/" + i));
            banners.add(banner);
        }
        out.add("adverts", adverts);
        out.add("banners", banners);
        if (me.redCards.contains(id)) {
            out.addProperty("card", "red");
        }
        return out;
    }

    private JsonObject user(Player me) {
        JsonObject user = new JsonObject();
        user.addProperty("id", me.id);
        user.addProperty("user_key", me.key);
        user.addProperty("name", me.name);
        user.addProperty("email", me.email);
        user.addProperty("avatar", me.avatar);
        user.addProperty("onesignal_id", me.deviceId);
        user.addProperty("goals", shots(me, 0, true, true));
        user.addProperty("attempts", me.kicks.size());
        JsonArray achievements = new JsonArray();
        achievements(me).forEach(achievements::add);
        user.add("achievements", achievements);
        user.add("experience", experience(me));
        return user;
    }

    /** 10 points a shot and 40 more a goal. */
    private JsonObject experience(Player me) {
        JsonObject experience = new JsonObject();
        experience.addProperty("id", 1);
        experience.addProperty("points", me.kicks.size() * 10L + shots(me, 0, true, true) * 40L);
        experience.addProperty("level", 0);
        experience.addProperty("longestStreak", 0);
        return experience;
    }

    /** Syncano ids: shots 10/100/1000, goals 10/100/1000, matches played 1/10/100. */
    private List<Integer> achievements(Player me) {
        List<Integer> ids = new ArrayList<>();
        int attempts = me.kicks.size(), goals = shots(me, 0, true, true), played = history(me).size();
        int[][] rules = {{attempts, 10, 806}, {attempts, 100, 811}, {attempts, 1000, 817},
                {goals, 10, 807}, {goals, 100, 812}, {goals, 1000, 818},
                {played, 1, 809}, {played, 10, 814}, {played, 100, 816}};
        for (int[] rule : rules) {
            if (rule[0] >= rule[1]) {
                ids.add(rule[2]);
            }
        }
        return ids;
    }

    private JsonArray history(Player me) {
        Map<Long, Long> played = new LinkedHashMap<>();
        for (Kick kick : me.kicks) {
            if (kick.challenge && matches.containsKey(kick.match)) {
                played.put(kick.match, kick.team);
            }
        }
        JsonArray history = new JsonArray();
        for (Map.Entry<Long, Long> entry : played.entrySet()) {
            JsonObject match = match(matches.get(entry.getKey()), me);
            JsonObject row = new JsonObject();
            row.addProperty("matchId", entry.getKey());
            row.addProperty("yourTeamId", entry.getValue());
            for (String side : new String[]{"Home", "Away"}) {
                JsonObject team = match.getAsJsonObject("team" + side);
                row.add("team" + side + "Id", team.get("id"));
                row.add("team" + side + "Name", team.get("name"));
                row.add("team" + side + "LogoUrl", team.get("logo"));
                row.add("percentage" + side, match.get("percentage" + side));
            }
            history.add(row);
        }
        return history;
    }

    // ---------------------------------------------------------------- rankings

    /**
     * The player's shots (or goals) in a league or for a team; scope 0 with league true counts
     * every shot.
     */
    private int shots(Player player, long scope, boolean league, boolean goals) {
        int count = 0;
        if (player.seededTeam != 0 && inScope(player.seededTeam, scope, league)) {
            count += goals ? player.seededGoals : player.seededAttempts;
        }
        for (Kick kick : player.kicks) {
            if ((scope == 0 || kick.challenge && inScope(kick.team, scope, league)) && (!goals || kick.scored)) {
                count++;
            }
        }
        return count;
    }

    private boolean inScope(long team, long scope, boolean league) {
        return scope == 0 || (league ? teams.containsKey(team) && leagueOf(teams.get(team)) == scope : team == scope);
    }

    private List<Player> ranked(long scope, boolean league, ToDoubleFunction<Player> by) {
        List<Player> list = new ArrayList<>();
        for (Player player : players) {
            if (shots(player, scope, league, false) >= SHOTS_TO_RANK) {
                list.add(player);
            }
        }
        list.sort(Comparator.comparingDouble(by).reversed());
        return list;
    }

    /** The player's place by goals among those with any shot in the scope; 0 for none. */
    private int position(Player me, long scope, boolean league) {
        if (shots(me, scope, league, false) == 0) {
            return 0;
        }
        int place = 1;
        for (Player player : players) {
            if (player != me && shots(player, scope, league, true) > shots(me, scope, league, true)) {
                place++;
            }
        }
        return place;
    }

    private JsonObject top(Player me, long scope, boolean league) {
        JsonObject reply = new JsonObject();
        reply.add("goals", rankList(me, scope, league, p -> shots(p, scope, league, true), false));
        reply.add("attempts", rankList(me, scope, league, p -> shots(p, scope, league, false), false));
        reply.add("percentage", rankList(me, scope, league,
                p -> shots(p, scope, league, true) * 100.0 / shots(p, scope, league, false), true));
        return reply;
    }

    private JsonArray rankList(Player me, long scope, boolean league, ToDoubleFunction<Player> by, boolean percent) {
        JsonArray list = new JsonArray();
        List<Player> ranked = ranked(scope, league, by);
        for (int i = 0; i < ranked.size(); i++) {
            Player player = ranked.get(i);
            double value = by.applyAsDouble(player);
            JsonObject rank = new JsonObject();
            rank.addProperty("place", i + 1);
            rank.addProperty("name", player.name == null ? "Player " + player.id : player.name);
            rank.addProperty("score", percent ? String.format("%.0f%%", value) : String.valueOf((long) value));
            rank.addProperty("isUser", player == me);
            list.add(rank);
        }
        if (!ranked.contains(me)) {
            JsonObject rank = new JsonObject();
            rank.addProperty("place", -1);
            rank.addProperty("name", me.name);
            rank.addProperty("score", "");
            rank.addProperty("shotsRemaining", SHOTS_TO_RANK - shots(me, scope, league, false));
            rank.addProperty("isUser", true);
            list.add(rank);
        }
        return list;
    }

    // ---------------------------------------------------------------- images

    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.7f, 0.9f);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
