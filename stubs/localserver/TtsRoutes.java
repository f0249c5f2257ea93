/*
 * Stand-in for the audio editor's text-to-speech server (reached through GRS): the speaker list
 * GET /v1/audioeditor/gateway/ai/emotiontts/service/info, served from data/tts/speakers.json (the
 * languages and speakers the server offers), and the synthesis POST /v1/audioeditor/gateway/ai/tts/synthesize
 * (JSON text, language, speaker, speed, volume), which turns each character of the text into one
 * unit of the sample bank data/tts/voice.pcm (units.tsv: unit, offset, length; 16 kHz mono 16-bit),
 * picked by the speaker and the character, with a pause for punctuation and spaces, then applies
 * the speed (resampling) and the volume and answers 16 kHz mono 16-bit PCM.
 */
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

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
