// Local replacement of the subway-maps backend (GET /subway/metro_maps.json, /subway/flags/{x}.png, /subway/maps/{y}.png): drawn from subway.json.
package localserver;

import static localserver.LocalServers.json;
import static localserver.LocalServers.obj;

import com.sun.net.httpserver.HttpExchange;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Loads subway.json once, when the class is first used. Lists each country's flag and map URLs,
 * built from the request's Host header, and draws the requested flag or map PNG anew on every
 * request. Any other name gets a JSON 404.
 */
final class Subway {
    private record Line(String color, int[][] stops) {
    }

    private record Metro(String metro_name, String map, String background, List<Line> lines) {
    }

    private record Country(String country_name, String flag, List<String> flag_colors, boolean vertical, String disc,
                           List<Metro> metros) {
    }

    private record Data(List<Country> countries) {
    }

    private static final List<Country> COUNTRIES = load();

    private Subway() {
    }

    private static List<Country> load() {
        try (var reader = new InputStreamReader(Subway.class.getResourceAsStream("subway.json"), StandardCharsets.UTF_8)) {
            return LocalServers.GSON.fromJson(reader, Data.class).countries();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/subway/".length());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/subway/";
        if (name.equals("metro_maps.json")) {
            json(exchange, 200, obj("metro_maps", COUNTRIES.stream().map(c -> obj("country_name", c.country_name(),
                    "flag", base + "flags/" + c.flag() + ".png", "metros", c.metros().stream()
                            .map(m -> obj("metro_name", m.metro_name(), "map", base + "maps/" + m.map() + ".png")).toList())).toList()));
            return;
        }
        for (Country country : COUNTRIES) {
            if (name.equals("flags/" + country.flag() + ".png")) {
                png(exchange, flag(country));
                return;
            }
            for (Metro metro : country.metros()) {
                if (name.equals("maps/" + metro.map() + ".png")) {
                    png(exchange, map(metro));
                    return;
                }
            }
        }
        json(exchange, 404, obj("message", "Not found"));
    }

    /** Stripes of the flag's colours, across or (vertical) side by side, with an optional disc in the middle. */
    private static BufferedImage flag(Country country) {
        BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int n = country.flag_colors().size();
        for (int i = 0; i < n; i++) {
            g.setColor(Color.decode(country.flag_colors().get(i)));
            if (country.vertical()) {
                g.fillRect(96 * i / n, 0, 96 * (i + 1) / n - 96 * i / n, 64);
            } else {
                g.fillRect(0, 64 * i / n, 96, 64 * (i + 1) / n - 64 * i / n);
            }
        }
        if (country.disc() != null) {
            g.setColor(Color.decode(country.disc()));
            g.fillOval(28, 12, 40, 40);
        }
        g.dispose();
        return image;
    }

    /** The metro's background colour with each line as a stroke through its stops (0..100 across and down), stops as rings. */
    private static BufferedImage map(Metro metro) {
        int width = 640, height = 480;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.decode(metro.background()));
        g.fillRect(0, 0, width, height);
        for (Line line : metro.lines()) {
            int[] xs = new int[line.stops().length], ys = new int[xs.length];
            for (int i = 0; i < xs.length; i++) {
                xs[i] = line.stops()[i][0] * width / 100;
                ys[i] = line.stops()[i][1] * height / 100;
            }
            g.setColor(Color.decode(line.color()));
            g.setStroke(new BasicStroke(10, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.drawPolyline(xs, ys, xs.length);
            g.setStroke(new BasicStroke(3));
            for (int i = 0; i < xs.length; i++) {
                g.setColor(Color.WHITE);
                g.fillOval(xs[i] - 8, ys[i] - 8, 16, 16);
                g.setColor(Color.DARK_GRAY);
                g.drawOval(xs[i] - 8, ys[i] - 8, 16, 16);
            }
        }
        g.dispose();
        return image;
    }

    private static void png(HttpExchange exchange, BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        LocalServers.send(exchange, 200, "image/png", out.toByteArray());
    }
}
