/*
 * Stand-in for the audio editor's text-to-speech server (reached through GRS): the speaker list
 * GET /v1/audioeditor/gateway/ai/emotiontts/service/info, served from data/tts/speakers.json (the
 * languages and speakers the server offers), and the synthesis POST /v1/audioeditor/gateway/ai/tts/synthesize
 * (JSON text, language, speaker, speed, volume), which turns each character of the text into one
 * unit of the sample bank data/tts/voice.pcm (units.tsv: unit, offset, length; 16 kHz mono 16-bit),
 * picked by the speaker and the character, with a pause for punctuation and spaces, then applies
 * the speed (resampling) and the volume and answers 16 kHz mono 16-bit PCM. The sound materials:
 * GET /v1/audioeditor/material/search (keyword, page from 0, size) lists the entries of
 * data/tts/sounds.tsv (id, name, duration ms, file) whose name holds the keyword, GET
 * /v1/audioeditor/material/detail (contentId) answers an entry's play address and
 * /v1/audioeditor/material/sounds/<file> serves the file. The sound material categories: GET
 * /v1/audioeditor/download/material/category (materialMenuId) answers the top columns of that menu
 * from data/tts/categories.tsv (menu id, column id, title, parent column id or empty), each with
 * its sub-columns under "children"; a top column's id goes under the key the client reads (its
 * name is blanked in the tree: the empty key).
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TtsRoutes implements LocalServer.Routes {

    @Override
    public void register(LocalServer server) {
        server.route("/v1/audioeditor/gateway/ai/emotiontts/service/info",
                exchange -> server.sendFile(exchange, "tts/speakers.json", "application/json; charset=utf-8"));
        server.route("/v1/audioeditor/gateway/ai/tts/synthesize", exchange -> {
            JsonObject request = JsonParser.parseString(LocalServer.body(exchange)).getAsJsonObject();
            String text = request.has("text") ? request.get("text").getAsString() : "";
            if (text.trim().isEmpty()) {
                LocalServer.send(exchange, 400, "text/plain", "empty text".getBytes(StandardCharsets.UTF_8));
                return;
            }
            int speaker = request.has("speaker") ? request.get("speaker").getAsInt() : 0;
            int speed = request.has("speed") ? request.get("speed").getAsInt() : 100;
            int volume = request.has("volume") ? request.get("volume").getAsInt() : 100;
            LocalServer.send(exchange, 200, "audio/L16; rate=16000; channels=1",
                    synthesize(server, text, speaker, speed <= 0 ? 100 : speed, volume <= 0 ? 100 : volume));
        });
        server.route("/v1/audioeditor/material/search", exchange -> {
            Map<String, String> q = LocalServer.params(exchange.getRequestURI().getRawQuery());
            String keyword = q.getOrDefault("keyword", "").trim();
            int page = Integer.parseInt(q.getOrDefault("page", "0"));
            int size = Integer.parseInt(q.getOrDefault("size", "20"));
            List<String[]> found = new ArrayList<>();
            for (String[] sound : sounds(server)) {
                if (!keyword.isEmpty() && sound[1].contains(keyword)) {
                    found.add(sound);
                }
            }
            JsonArray materials = new JsonArray();
            for (String[] sound : found.subList(Math.min(found.size(), page * size), Math.min(found.size(), (page + 1) * size))) {
                JsonObject item = new JsonObject();
                item.addProperty("contentId", sound[0]);
                item.addProperty("contentName", sound[1]);
                item.addProperty("duration", Long.parseLong(sound[2]));
                item.addProperty("previewUrl", soundUrl(exchange, sound));
                materials.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", found.size());
            answer.add("materials", materials);
            LocalServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.route("/v1/audioeditor/material/detail", exchange -> {
            String id = LocalServer.params(exchange.getRequestURI().getRawQuery()).getOrDefault("contentId", "");
            for (String[] sound : sounds(server)) {
                if (sound[0].equals(id)) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("contentId", id);
                    answer.addProperty("playUrl", soundUrl(exchange, sound));
                    LocalServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            LocalServer.send(exchange, 404, "text/plain", ("no material " + id).getBytes(StandardCharsets.UTF_8));
        });
        server.route("/v1/audioeditor/download/material/category", exchange -> {
            String menu = LocalServer.params(exchange.getRequestURI().getRawQuery()).getOrDefault("materialMenuId", "");
            List<String[]> rows = new ArrayList<>();
            for (String line : Files.readAllLines(server.file("tts/categories.tsv").toPath(), StandardCharsets.UTF_8)) {
                if (!line.isEmpty() && !line.startsWith("#") && line.split("\t", -1)[0].equals(menu)) {
                    rows.add(line.split("\t", -1));
                }
            }
            JsonArray columns = new JsonArray();
            for (String[] top : rows) {
                if (!top[3].isEmpty()) {
                    continue;
                }
                JsonObject column = new JsonObject();
                column.addProperty("", top[1]);
                column.addProperty("title", top[2]);
                JsonArray children = new JsonArray();
                for (String[] sub : rows) {
                    if (sub[3].equals(top[1])) {
                        JsonObject child = new JsonObject();
                        child.addProperty("columnId", sub[1]);
                        child.addProperty("columnName", sub[2]);
                        children.add(child);
                    }
                }
                column.add("children", children);
                columns.add(column);
            }
            LocalServer.send(exchange, 200, "application/json; charset=utf-8", columns.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.route("/v1/audioeditor/material/sounds/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/v1/audioeditor/material/sounds/".length());
            if (name.contains("/") || name.contains("..")) {
                LocalServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            server.sendFile(exchange, "tts/sounds/" + name, "audio/wav");
        });
    }

    private static List<String[]> sounds(LocalServer server) throws IOException {
        List<String[]> sounds = new ArrayList<>();
        for (String line : Files.readAllLines(server.file("tts/sounds.tsv").toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                sounds.add(line.split("\t"));
            }
        }
        return sounds;
    }

    private static String soundUrl(HttpExchange exchange, String[] sound) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/v1/audioeditor/material/sounds/" + sound[3];
    }

    private static byte[] synthesize(LocalServer server, String text, int speaker, int speed, int volume)
            throws IOException {
        short[] bank = samples(Files.readAllBytes(server.file("tts/voice.pcm").toPath()));
        List<int[]> units = new ArrayList<>();
        for (String line : Files.readAllLines(server.file("tts/units.tsv").toPath(), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cols = line.split("\t");
            units.add(new int[] {Integer.parseInt(cols[1]), Integer.parseInt(cols[2])});
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        int pause = units.isEmpty() ? 1600 : units.get(0)[1];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || !Character.isLetterOrDigit(c)) {
                write(pcm, new short[pause], 0, pause, speed, 0);
                continue;
            }
            int[] unit = units.get(Math.floorMod(c + speaker, units.size()));
            write(pcm, bank, unit[0], unit[1], speed, volume);
        }
        return pcm.toByteArray();
    }

    private static short[] samples(byte[] bytes) {
        short[] out = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(out);
        return out;
    }

    /** Writes a unit resampled to speed percent (200 = twice as fast) at volume percent. */
    private static void write(ByteArrayOutputStream out, short[] bank, int offset, int length, int speed, int volume) {
        int count = (int) ((long) length * 100 / speed);
        ByteBuffer buffer = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) {
            int value = bank[offset + Math.min(length - 1, (int) ((long) i * speed / 100))] * volume / 100;
            buffer.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, value)));
        }
        out.write(buffer.array(), 0, buffer.capacity());
    }
}
