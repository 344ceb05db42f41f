package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import static server.StandInServer.*;

/**
 * Stand-in for the app's server, part 3: the plain HTML pages the WebViews open (share gateway,
 * accommodation, transport infrastructure, banners, sports, venue view, and the venue/transport
 * maps that MapWebView drives through its mgaapp:// callbacks and JavaScript functions), and the
 * images the lists show.
 */
final class Pages {

    private final StandInServer sv;
    private final Services services;

    Pages(StandInServer sv, Services services) {
        this.sv = sv;
        this.services = services;
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px;color:#222}h1{font-size:20px}"
                + "li{margin:8px 0}.period{color:#0086d6}.pin{position:absolute;transform:translate(-50%,-100%);font-size:11px;"
                + "background:#0086d6;color:#fff;padding:2px 4px;border-radius:4px;text-decoration:none}.pin span{display:none}"
                + ".pin.on{background:#e94662;z-index:2}.pin.on span{display:inline;margin-left:4px}.PARK{background:#0099b3}.BUS{background:#c3390f}"
                + "#me{position:absolute;width:12px;height:12px;margin:-6px;border-radius:6px;background:#a062a4;display:none}</style></head><body>"
                + "<h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** Share gateway: opens the app's link (mga2018:// or mga2018torch://) or the store. */
    Resp snsGateway(Req r) {
        String scheme = r.q("scheme");
        if (!scheme.startsWith("mga2018://") && !scheme.startsWith("mga2018torch://")) {
            return new Resp(404, "text/html; charset=utf-8", page("PyeongChang 2018", "<p>Unknown link.</p>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        String query = scheme.contains("?") ? scheme.substring(scheme.indexOf('?') + 1) : "";
        StringBuilder list = new StringBuilder("<ul>");
        for (String kv : query.split("&")) if (!kv.isEmpty()) list.append("<li>").append(esc(kv.replace("=", ": "))).append("</li>");
        list.append("</ul>");
        return html(page("PyeongChang 2018", list + "<p><a id=\"open\" href=\"" + esc(scheme) + "\">Open in the app</a></p>"
                + "<p><a href=\"market://details?id=com.renvitia.mobileguide\">Get the app</a></p>"
                + "<script>location.href=document.getElementById('open').href;</script>"));
    }

    /** Accommodation, transport infrastructure and banner pages, from data/static.json "pages". */
    Resp infoPage(String name, Req r) {
        String lang = sv.ctxLang(r);
        JsonObject p = sv.ref("pages").getAsJsonObject().getAsJsonObject(name);
        StringBuilder b = new StringBuilder(name.equals("banner") ? "<div class=\"banner " + esc(r.q("t")) + "\">" : "<ul>");
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            String link = s(it, "link");
            b.append(name.equals("banner") ? "<p>" : "<li>");
            b.append(link.isEmpty() ? "<b>" + esc(sv.str(it, "title", lang)) + "</b>" : "<a href=\"" + esc(link) + "\"><b>" + esc(sv.str(it, "title", lang)) + "</b></a>");
            b.append("<br/>").append(esc(sv.str(it, "text", lang))).append(name.equals("banner") ? "</p>" : "</li>");
        }
        b.append(name.equals("banner") ? "</div>" : "</ul>");
        return html(page(sv.str(p, "title", lang), b.toString()));
    }

    /** Sports information: the discipline, its venues and its sessions in the competition. */
    Resp sports(Req r) {
        String lang = contentLang(r.g("lang")), comp = r.g("comp"), disc = r.g("disc");
        JsonElement sp = sv.ref("sports").getAsJsonObject().get(disc);
        if (sp == null) return new Resp(404, "text/html; charset=utf-8", page("Not found", "<p>No such sport.</p>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonObject sport = sp.getAsJsonObject();
        StringBuilder b = new StringBuilder("<p>").append(esc(sv.str(sport, "desc", lang))).append("</p><h2>")
                .append("KOR".equals(lang) ? "경기장" : "Venues").append("</h2><ul>");
        for (JsonObject v : services.venuesForMap(comp)) {
            if (split(sv.resolve(v.get("disciplineCode"), "ENG", family(comp)).getAsString()).contains(disc)) b.append("<li>").append(esc(sv.str(v, "name", lang))).append("</li>");
        }
        b.append("</ul><h2>").append("KOR".equals(lang) ? "일정" : "Schedule").append("</h2><ul>");
        for (JsonObject e : services.scheduleOf(comp, disc)) {
            b.append("<li>").append(esc(s(e, "date").replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"))).append(' ')
                    .append(esc(e.getAsJsonArray("times").get(0).getAsString())).append(" ").append(esc(sv.str(e, "eventName", lang))).append("</li>");
        }
        return html(page(sv.str(sport, "name", lang), b + "</ul>"));
    }

    /** Venue information shown in the venue detail; reports its height through mgaapp://venuesdetailview. */
    Resp venueView(Req r) {
        String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT)), comp = r.q("competitionCode");
        for (JsonObject v : services.venuesForMap(COMPS.contains(comp) ? comp : null)) {
            if (!s(v, "venueCode").equals(r.q("venueCode"))) continue;
            StringBuilder b = new StringBuilder("<p>").append(esc(sv.str(v, "location", lang))).append("</p><p>")
                    .append("KOR".equals(lang) ? "관중석 " : "Capacity ").append(esc(s(v, "capacity"))).append("</p><p>").append(esc(sv.str(v, "story", lang))).append("</p><ul>");
            for (String d : split(sv.resolve(v.get("disciplineCode"), "ENG", family(comp) == null ? "O" : family(comp)).getAsString())) {
                JsonElement sp = sv.ref("sports").getAsJsonObject().get(d);
                b.append("<li>").append(esc(sp == null ? d : sv.str(sp.getAsJsonObject(), "name", lang))).append("</li>");
            }
            b.append("</ul><script>window.onload=function(){location.href='mgaapp://venuesdetailview?loading=true&height='+document.body.scrollHeight;};</script>");
            return html(page(sv.str(v, "name", lang), b.toString()));
        }
        return new Resp(404, "text/html; charset=utf-8", page("Not found", "<p>No such venue.</p>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** One pin on a map page. */
    private static final class Pin {
        final String code, type, name; final double lat, lng;
        Pin(String code, String type, String name, String lat, String lng) {
            this.code = code; this.type = type; this.name = name; this.lat = Double.parseDouble(lat); this.lng = Double.parseDouble(lng);
        }
    }

    /**
     * Venue and transport maps (main and detail): the pins of the competition, placed by latitude
     * and longitude in the requested w x h (dp) area; a pin opens mgaapp://{host}?code=..(&type=..),
     * the loaded page opens mgaapp://{host}?loading=true, and initMap, nowPosition, selectMarker and
     * unselectMarker answer the app's calls.
     */
    Resp map(Req r, boolean transport, boolean detail) {
        String lang = contentLang(r.q("lang").toUpperCase(Locale.ROOT)), comp = COMPS.contains(r.q("comp")) ? r.q("comp") : "OWG2018";
        String type = r.q("type").isEmpty() ? "ALL" : r.q("type").toUpperCase(Locale.ROOT);
        String host = transport ? (detail ? "transportDetailMap" : "transportmap") : "venuesmap";
        List<Pin> pins = new ArrayList<>();
        for (JsonObject v : services.venuesForMap(comp)) pins.add(new Pin(s(v, "venueCode"), "VENUE", sv.str(v, "name", lang), s(v, "latitude"), s(v, "longitude")));
        if (transport || detail) {
            for (JsonObject st : services.stopsForMap()) pins.add(new Pin(s(st, "code"), "BUS", sv.str(st, "name", lang), s(st, "lat"), s(st, "lng")));
            for (JsonObject p : sv.list("transport.parking")) pins.add(new Pin(s(p, "code"), "PARK", sv.str(p, "name", lang), s(p, "lat"), s(p, "lng")));
        }
        if (detail) {
            String code = r.q("code"), near = r.q("nearCode");
            pins.removeIf(p -> !p.code.equals(code) && !split(near).contains(p.code));
            if (pins.stream().noneMatch(p -> p.code.equals(code))) {
                return new Resp(404, "text/html; charset=utf-8", page("Not found", "<p>No such place.</p>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        } else if (transport && !type.equals("ALL") && !type.equals("-1")) {
            pins.removeIf(p -> !split(type).contains(p.type));
        } else if (!transport) {
            pins.removeIf(p -> !p.type.equals("VENUE"));
        }
        int w = Math.max(100, num(r.q("w"), 360)), h = Math.max(100, num(r.q("h"), 480)), off = Math.max(16, num(r.q("offset"), 24));
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (Pin p : pins) { minLat = Math.min(minLat, p.lat); maxLat = Math.max(maxLat, p.lat); minLng = Math.min(minLng, p.lng); maxLng = Math.max(maxLng, p.lng); }
        double dLat = Math.max(0.01, maxLat - minLat), dLng = Math.max(0.01, maxLng - minLng);
        StringBuilder b = new StringBuilder("<div id=\"map\" style=\"position:relative;width:" + w + "px;height:" + h + "px;background:#eef5fb\">");
        for (Pin p : pins) {
            long x = Math.round(off + (p.lng - minLng) / dLng * (w - 2 * off)), y = Math.round(off + (maxLat - p.lat) / dLat * (h - 2 * off));
            String link = "mgaapp://" + host + "?code=" + p.code + (transport ? "&type=" + p.type : "");
            boolean on = detail && p.code.equals(r.q("code"));
            b.append("<a class=\"pin ").append(p.type).append(on ? " on" : "").append("\" id=\"pin-").append(esc(p.code)).append("\" data-type=\"").append(p.type)
                    .append("\" href=\"").append(esc(link)).append("\" style=\"left:").append(x).append("px;top:").append(y).append("px\">")
                    .append(esc(p.code)).append("<span>").append(esc(p.name)).append("</span></a>");
        }
        b.append("<div id=\"me\"></div></div><script>var B={minLat:").append(minLat).append(",maxLat:").append(maxLat).append(",minLng:").append(minLng)
                .append(",maxLng:").append(maxLng).append(",w:").append(w).append(",h:").append(h).append(",off:").append(off).append("};")
                .append("function pins(){return document.querySelectorAll('.pin');}")
                .append("function unselectMarker(){pins().forEach(function(p){p.classList.remove('on');});}")
                .append("function selectMarker(code,type,size){unselectMarker();var p=document.getElementById('pin-'+code);if(p){p.classList.add('on');if(size){p.style.fontSize=size+'px';}}}")
                .append("function initMap(){unselectMarker();document.getElementById('me').style.display='none';}")
                .append("function nowPosition(lat,lng){var m=document.getElementById('me');")
                .append("m.style.left=(B.off+(lng-B.minLng)/Math.max(0.01,B.maxLng-B.minLng)*(B.w-2*B.off))+'px';")
                .append("m.style.top=(B.off+(B.maxLat-lat)/Math.max(0.01,B.maxLat-B.minLat)*(B.h-2*B.off))+'px';m.style.display='block';}")
                .append("window.onload=function(){location.href='mgaapp://").append(host).append("?loading=true';};</script>");
        String title = transport ? ("KOR".equals(lang) ? "교통" : "Transport") : ("KOR".equals(lang) ? "경기장" : "Venues");
        return html(page(title, b.toString()));
    }

    /** A picture for an image path: a PNG in a colour of its own (a hex colour name gives that colour). */
    static Resp image(String name, String colour) throws Exception {
        System.setProperty("java.awt.headless", "true");
        boolean icon = colour != null;
        int w = icon ? 48 : 320, h = icon ? 48 : 200;
        Color c = colour != null && colour.matches("[0-9a-fA-F]{6}") ? new Color(Integer.parseInt(colour, 16)) : Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (icon) {
            g.setColor(c);
            g.fillOval(4, 4, w - 8, h - 8);
            g.setColor(Color.WHITE);
            g.fillOval(w / 2 - 6, h / 2 - 6, 12, 12);
        } else {
            g.setColor(c);
            g.fillRect(0, 0, w, h);
            g.setColor(c.brighter());
            int band = Math.abs(name.hashCode() % (w / 2));
            g.fillPolygon(new int[] {band, band + w / 3, band + w / 3 + h, band + h}, new int[] {0, 0, h, h}, 4);
            g.setColor(new Color(255, 255, 255, 160));
            g.fillOval(w - 70, 20, 48, 48);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Resp(200, "image/png", out.toByteArray());
    }
}
