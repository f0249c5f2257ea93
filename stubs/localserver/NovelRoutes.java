/*
 * Stand-in for the novel reader's book source (the legado book-source server the novel screens read):
 * the book list, search, book detail with its table of contents, chapter text and hot search words,
 * worked out from the files under data/novel: books.tsv (id, name, author, category, intro, one book
 * a line) and <id>.txt (the book's text, each chapter headed by a line starting with "# ").
 */
package localserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NovelRoutes implements LocalServer.Routes {

    private static final Gson GSON = new Gson();

    @Override
    public void register(LocalServer server) {
        server.route("/novel/list", exchange -> {
            Map<String, String> q = LocalServer.params(exchange.getRequestURI().getRawQuery());
            int page = Integer.parseInt(q.getOrDefault("page", "1"));
            int size = Integer.parseInt(q.getOrDefault("size", "10"));
            List<Map<String, String>> books = books(server);
            int from = Math.min(books.size(), Math.max(0, (page - 1) * size));
            json(exchange, books.subList(from, Math.min(books.size(), from + size)));
        });
        server.route("/novel/search", exchange -> {
            String key = LocalServer.params(exchange.getRequestURI().getRawQuery()).getOrDefault("key", "").trim();
            List<Map<String, String>> found = new ArrayList<>();
            for (Map<String, String> book : books(server)) {
                if (!key.isEmpty() && (book.get("name").contains(key) || book.get("author").contains(key)
                        || book.get("category").contains(key))) {
                    found.add(book);
                }
            }
            json(exchange, found);
        });
        server.route("/novel/hot", exchange -> {
            List<String> words = new ArrayList<>();
            for (Map<String, String> book : books(server)) {
                words.add(book.get("name"));
            }
            json(exchange, words);
        });
        server.route("/novel/detail", exchange -> {
            Map<String, String> book = book(server, exchange);
            if (book == null) {
                return;
            }
            List<String> titles = new ArrayList<>();
            for (String[] chapter : chapters(server, book.get("id"))) {
                titles.add(chapter[0]);
            }
            Map<String, Object> detail = new LinkedHashMap<>(book);
            detail.put("chapters", titles);
            json(exchange, detail);
        });
        server.route("/novel/chapter", exchange -> {
            Map<String, String> book = book(server, exchange);
            if (book == null) {
                return;
            }
            List<String[]> chapters = chapters(server, book.get("id"));
            int index = Integer.parseInt(LocalServer.params(exchange.getRequestURI().getRawQuery()).getOrDefault("index", "0"));
            if (index < 0 || index >= chapters.size()) {
                LocalServer.send(exchange, 404, "text/plain", ("no chapter " + index).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> chapter = new LinkedHashMap<>();
            chapter.put("index", index);
            chapter.put("title", chapters.get(index)[0]);
            chapter.put("content", chapters.get(index)[1]);
            json(exchange, chapter);
        });
    }

    private static Map<String, String> book(LocalServer server, HttpExchange exchange) throws IOException {
        String id = LocalServer.params(exchange.getRequestURI().getRawQuery()).get("id");
        for (Map<String, String> book : books(server)) {
            if (book.get("id").equals(id)) {
                return book;
            }
        }
        LocalServer.send(exchange, 404, "text/plain", ("no book " + id).getBytes(StandardCharsets.UTF_8));
        return null;
    }

    private static List<Map<String, String>> books(LocalServer server) throws IOException {
        List<Map<String, String>> books = new ArrayList<>();
        for (String line : Files.readAllLines(server.file("novel/books.tsv").toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length < 5) {
                continue;
            }
            Map<String, String> book = new LinkedHashMap<>();
            book.put("id", f[0]);
            book.put("name", f[1]);
            book.put("author", f[2]);
            book.put("category", f[3]);
            book.put("intro", f[4]);
            books.add(book);
        }
        return books;
    }

    /** The chapters of a book's text: title and content. */
    private static List<String[]> chapters(LocalServer server, String id) throws IOException {
        List<String[]> chapters = new ArrayList<>();
        File text = server.file("novel/" + id + ".txt");
        if (!text.isFile()) {
            return chapters;
        }
        StringBuilder content = null;
        String title = null;
        for (String line : Files.readAllLines(text.toPath(), StandardCharsets.UTF_8)) {
            if (line.startsWith("# ")) {
                if (title != null) {
                    chapters.add(new String[]{title, content.toString().trim()});
                }
                title = line.substring(2).trim();
                content = new StringBuilder();
            } else if (content != null) {
                content.append(line).append('\n');
            }
        }
        if (title != null) {
            chapters.add(new String[]{title, content.toString().trim()});
        }
        return chapters;
    }

    private static void json(HttpExchange exchange, Object body) throws IOException {
        LocalServer.send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
