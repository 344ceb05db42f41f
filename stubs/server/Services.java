package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static server.StandInServer.*;

/**
 * Stand-in for the app's server, part 2: the endpoints that compute their answer from the data
 * (news-like lists, searches and details, cheers, transport, culture, torch relay, venues, the
 * version check and the master DB), the HTML pages the WebViews open, and files and images.
 */
final class Services {

    private final StandInServer sv;
    private final List<JsonObject> articles;
    private final Map<String, JsonObject> tags = new LinkedHashMap<>();
    private final List<JsonObject> cheers;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private final AtomicInteger nextSeq = new AtomicInteger(95000);
    private byte[] zipCache;
    private long zipStamp;

    Services(StandInServer sv) {
        this.sv = sv;
        articles = sv.list("articles");
        for (JsonObject t : sv.list("tags")) tags.put(s(t, "tagSeq"), t);
        cheers = Collections.synchronizedList(sv.list("cheer.cheers"));
    }

    void register() {
        registerNews();
        registerCheer();
        registerTransport();
        registerCulture();
        registerTorch();
        registerVenues();
        registerIntro();
        registerPages();
    }

    private String base(String s) { return s.replace("{base}", sv.baseUrl()); }

    private static Resp missing() { return text(404, "not found"); }

    // ============================================================ news, notices, photos (articles)

    /** Articles of a kind for a competition family and content language (null = every language), newest first. */
    private List<JsonObject> arts(String kind, String comp, String lang) {
        String fam = family(comp);
        String cl = lang == null ? null : contentLang(lang);
        return sortedDesc(filter(articles, a -> s(a, "kind").equals(kind) && family(s(a, "comp")).equals(fam)
                && (cl == null || s(a, "lang").equals(cl))), a -> s(a, "regDt"));
    }

    private boolean hasTag(JsonObject a, String tagSeq) {
        JsonArray t = a.getAsJsonArray("tags");
        if (t != null) for (JsonElement e : t) if (e.getAsString().equals(tagSeq)) return true;
        return false;
    }

    private String tagName(String tagSeq, String lang) {
        JsonObject t = tags.get(tagSeq);
        return t == null ? "" : sv.str(t, "tagName", contentLang(lang));
    }

    private static boolean isNotice(JsonObject a) { return s(a, "kind").toLowerCase(Locale.ROOT).contains("notice"); }

    /** List item with every field the list types read (news, event, notice, photo/video). */
    private JsonObject item(JsonObject a) {
        JsonObject o = obj("newsSeq", s(a, "seq"), "title", s(a, "title"), "thumbnail", base(s(a, "thumbnail")), "regDt", s(a, "regDt"),
                "type", s(a, "type"), "mediaUrl", base(s(a, "mediaUrl")), "country", s(a, "country"), "sports", s(a, "sports"));
        if (a.has("startDate")) { o.addProperty("startDate", s(a, "startDate")); o.addProperty("endDate", s(a, "endDate")); }
        if (isNotice(a)) {
            o.addProperty("noticeSeq", s(a, "seq"));
            o.addProperty("category", s(a, "category"));
            o.addProperty("attachYn", a.getAsJsonArray("files").size() > 0 ? "Y" : "N");
            o.addProperty(s(a, "lang").toLowerCase(Locale.ROOT) + "Title", s(a, "title"));
        }
        return o;
    }

    private JsonObject detail(JsonObject a) {
        JsonObject o = item(a);
        o.addProperty("contents", base(s(a, "contents")));
        List<JsonObject> t = new ArrayList<>(), f = new ArrayList<>(), mm = new ArrayList<>();
        if (a.has("tags")) for (JsonElement e : a.getAsJsonArray("tags")) t.add(obj("tagSeq", e.getAsString(), "tagName", tagName(e.getAsString(), s(a, "lang"))));
        if (a.has("files")) for (JsonElement e : a.getAsJsonArray("files")) {
            String name = s(e.getAsJsonObject(), "fileName");
            f.add(obj("fileUrl", sv.baseUrl() + "/contents/files/" + s(a, "seq") + "/" + name, "fileName", name));
        }
        if (a.has("multi")) for (JsonElement e : a.getAsJsonArray("multi")) mm.add(obj("mediaUrl", base(s(e.getAsJsonObject(), "mediaUrl")), "caption", s(e.getAsJsonObject(), "caption")));
        if ("V".equals(s(a, "type")) || "VR".equals(s(a, "type"))) mm.add(obj("mediaUrl", s(a, "mediaUrl"), "videoId", s(a, "mediaUrl"), "caption", s(a, "title")));
        o.add("tagList", arr(t));
        o.add("fileList", arr(f));
        o.add("multiMediaList", arr(mm));
        return o;
    }

    /** One page of a static list file: HTTP 404 past the last page, as for a file that is not there. */
    private Resp listPage(Req r, List<JsonObject> all, int size, String key, JsonObject extra) {
        int p = num(r.g("page"), 0);
        List<JsonObject> sub = page(all, p, size);
        if (sub == null) return missing();
        JsonObject body = extra == null ? new JsonObject() : extra;
        String cnt = String.valueOf(all.size());
        body.addProperty(isNoticeKey(key) ? "noticeCnt" : "contentsCnt", cnt);
        body.addProperty("pageCount", String.valueOf(size));
        body.addProperty("nextPage", hasNext(all.size(), p, size) ? String.valueOf(p + 1) : "0");
        body.add(key, arr(map(sub, this::item)));
        return json(body);
    }

    private static boolean isNoticeKey(String key) { return key.startsWith("notices"); }

    private static <A, B> List<B> map(List<A> in, Function<A, B> f) {
        List<B> out = new ArrayList<>();
        for (A a : in) out.add(f.apply(a));
        return out;
    }

    /** Keyword search (title, contents, tag names) with nextPage/pageCount paging. */
    private Resp search(Req r, String kind, String key) {
        String comp = r.q("competitionCode"), lang = r.q("langCode").toUpperCase(Locale.ROOT);
        if (family(comp) == null || !LANGS.contains(lang)) return error("400", "competitionCode and langCode are required");
        String word = r.q("searchKey");
        List<JsonObject> all = filter(arts(kind, comp, lang), a -> word.isEmpty() || contains(s(a, "title"), word)
                || contains(plain(s(a, "contents")), word) || tagNames(a).stream().anyMatch(t -> contains(t, word)));
        return searchPage(r, all, key);
    }

    private List<String> tagNames(JsonObject a) {
        List<String> out = new ArrayList<>();
        if (a.has("tags")) for (JsonElement e : a.getAsJsonArray("tags")) out.add(tagName(e.getAsString(), s(a, "lang")));
        return out;
    }

    private Resp searchPage(Req r, List<JsonObject> all, String key) {
        int p = Math.max(1, num(r.q("nextPage"), 1)), size = Math.max(1, num(r.q("pageCount"), 20));
        List<JsonObject> sub = page(all, p, size);
        JsonObject body = new JsonObject();
        body.addProperty(isNoticeKey(key) ? "noticeCnt" : "contentsCnt", String.valueOf(all.size()));
        body.addProperty("pageCount", String.valueOf(size));
        body.addProperty("nextPage", hasNext(all.size(), p, size) ? String.valueOf(p + 1) : "0");
        body.add(key, arr(map(sub == null ? Collections.<JsonObject>emptyList() : sub, this::item)));
        return json(body);
    }

    /** Detail file D_{seq}.json of one of the kinds; the folder {ss} must be the seq's last two characters. */
    private Resp detailFile(Req r, String bodyKey, boolean related, String... kinds) {
        String seq = r.g("seq"), ss = r.g("ss");
        for (JsonObject a : articles) {
            if (s(a, "seq").equals(seq) && (ss == null || seq.endsWith(ss)) && java.util.Arrays.asList(kinds).contains(s(a, "kind"))) {
                JsonObject body = obj(bodyKey, detail(a));
                if (related) {
                    List<JsonObject> rel = filter(arts(s(a, "kind"), s(a, "comp"), s(a, "lang")), b -> b != a
                            && (s(b, "sports").equals(s(a, "sports")) && !s(a, "sports").isEmpty() || tagNames(b).stream().anyMatch(tagNames(a)::contains)));
                    body.add("newsList", arr(map(rel.subList(0, Math.min(3, rel.size())), this::item)));
                }
                return json(body);
            }
        }
        return missing();
    }

    private Resp tagList(Req r, String kind, String lang, String listKey, int size) {
        String seq = r.g("seq") != null ? r.g("seq") : r.g("tagSeq");
        JsonObject tag = tags.get(seq);
        if (tag == null || (r.g("ss") != null && !seq.endsWith(r.g("ss")))) return missing();
        List<JsonObject> all = filter(arts(kind, r.g("comp"), lang), a -> hasTag(a, seq));
        return listPage(r, all, size, listKey, obj("tagSeq", seq, "tagName", tagName(seq, lang == null ? "ENG" : lang)));
    }

    private JsonArray tagArr(String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tags.values()) if (java.util.Arrays.asList(kinds).contains(s(t, "kind"))) out.add(obj("tagSeq", s(t, "tagSeq"), "tagName", sv.str(t, "tagName", "ENG")));
        return arr(out);
    }

    private static String mediaKind(String type, String photo, String video) {
        type = type.toLowerCase(Locale.ROOT);
        return type.startsWith("photo") ? photo : type.startsWith("video") ? video : null;
    }

    private JsonObject category(String name, String seq, List<JsonObject> items) {
        JsonObject first = items.get(0);
        return obj("categoryName", name, "tagSeq", seq, "tagName", name, "thumbnail", base(s(first, "thumbnail")), "mediaUrl", base(s(first, "mediaUrl")),
                "contentsCnt", String.valueOf(items.size()));
    }

    private Resp photoVideoMain(Req r) {
        String kind = mediaKind(r.g("type"), "photo", "video");
        if (kind == null) return missing();
        String lang = r.g("lang");
        List<JsonObject> all = arts(kind, r.g("comp"), lang);
        List<JsonObject> latest = map(all.subList(0, Math.min(5, all.size())), a -> obj("newsSeq", s(a, "seq"), "type", s(a, "type"),
                "thumbnail", base(s(a, "thumbnail")), "mediaUrl", base(s(a, "mediaUrl"))));
        List<JsonObject> cats = new ArrayList<>(), sports = new ArrayList<>(), days = new ArrayList<>();
        for (JsonObject t : tags.values()) {
            List<JsonObject> with = filter(all, a -> hasTag(a, s(t, "tagSeq")));
            if (!s(t, "kind").equals(kind) || with.isEmpty()) continue;
            JsonObject c = category(sv.str(t, "tagName", contentLang(lang)), s(t, "tagSeq"), with);
            c.addProperty("disciplineCode", s(t, "disciplineCode"));
            ("sports".equals(s(t, "group")) ? sports : cats).add(c);
        }
        Map<String, List<JsonObject>> byDay = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (JsonObject a : all) byDay.computeIfAbsent(s(a, "gameDate"), k -> new ArrayList<>()).add(a);
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
            JsonObject c = category(e.getKey(), "", e.getValue());
            c.addProperty("gameDate", e.getKey());
            days.add(c);
        }
        return json(obj("latestList", arr(latest), "categoryList", arr(cats), "sportsList", arr(sports), "byDayList", arr(days)));
    }

    /** The lists page as the app shows them: 20 items a page, notices 15, photo and video galleries 100. */
    private void registerNews() {
        sv.on("GET", "/json/news/gameNews/list_{comp}_{lang}_{page}.json", r -> listPage(r, arts("game", r.g("comp"), r.g("lang")), 20, "newsList", null));
        sv.on("GET", "/json/news/highlight/list_{comp}_{lang}_{page}.json",
                r -> highlight(r, filter(arts("game", r.g("comp"), r.g("lang")), a -> a.has("highlight") && a.get("highlight").getAsBoolean())));
        sv.on("GET", "/json/news/gameNews/d/{ss}/D_{seq}.json", r -> detailFile(r, "gameNewsDetail", true, "game"));
        sv.on("GET", "/json/news/gameNews/tag/{lang}/{ss}/newsList_{comp}_{lang}_{seq}_{page}.json", r -> tagList(r, "game", r.g("lang"), "newsList", 20));
        sv.on("GET", "/news/gameNewsSearch", r -> search(r, "game", "newsList"));
        sv.on("GET", "/news/gameNewsTopicSearch", r -> {
            String comp = r.q("competitionCode"), lang = r.q("langCode").toUpperCase(Locale.ROOT), noc = r.q("country"), disc = r.q("sports");
            if (family(comp) == null || !LANGS.contains(lang)) return error("400", "competitionCode and langCode are required");
            if (noc.isEmpty() && disc.isEmpty()) return error("400", "country or sports is required");
            return searchPage(r, filter(arts("game", comp, lang), a -> (noc.isEmpty() || noc.equals(s(a, "country"))) && (disc.isEmpty() || disc.equals(s(a, "sports")))), "newsList");
        });
        sv.on("GET", "/json/news/eventNews/list_{comp}_{lang}_{page}.json", r -> listPage(r, arts("event", r.g("comp"), r.g("lang")), 20, "newsList", null));
        sv.on("GET", "/json/news/eventNews/d/{ss}/D_{seq}.json", r -> detailFile(r, "eventNewsDetail", false, "event"));
        sv.on("GET", "/news/eventNewsSearch", r -> search(r, "event", "newsList"));
        sv.on("GET", "/json/news/notices/noticesList_{comp}_{lang}_{page}.json", r -> notices(r, "notice", r.g("lang")));
        sv.on("GET", "/json/news/notices/d/{ss}/D_{seq}.json", r -> detailFile(r, "noticesDetail", false, "notice"));
        sv.on("GET", "/json/news/notices/tag/noticesList_{comp}_{seq}_{page}.json", r -> tagList(r, "notice", null, "noticesList", 15));
        sv.on("GET", "/notices/noticesSearch", r -> search(r, "notice", "noticesList"));
        sv.on("GET", "/json/news/tagList_{comp}.json", r -> json(obj("noticeTagList", tagArr("notice"), "newsTagList", tagArr("news"))));
        sv.on("GET", "/json/news/photoVideo/{type}List_{comp}_{lang}.json", this::photoVideoMain);
        sv.on("GET", "/json/news/photoVideo/d/{ss}/D_{seq}.json", r -> detailFile(r, "newsDetail", false, "photo", "video", "vr"));
        sv.on("GET", "/json/news/photoVideo/{type}/tag/{lang}/{ss}/newsList_{comp}_{lang}_{tagSeq}_{page}.json", r -> {
            String kind = mediaKind(r.g("type"), "photo", "video");
            return kind == null ? missing() : tagList(r, kind, r.g("lang"), "newsList", 100);
        });
        sv.on("GET", "/json/news/photoVideo/{type}/byDay/{lang}/{gameDate}/newsList_{comp}_{lang}_{gameDate}_{page}.json", r -> {
            String kind = mediaKind(r.g("type"), "photo", "video"), day = r.g("gameDate");
            if (kind == null) return missing();
            return listPage(r, filter(arts(kind, r.g("comp"), r.g("lang")), a -> day.equals(s(a, "gameDate"))), 100, "newsList", obj("gameDate", day, "categoryName", day));
        });
        sv.on("GET", "/json/news/quickClip/vrVideoList_{comp}_{lang}.json", r -> json(obj("newsList",
                arr(map(arts("vr", r.g("comp"), r.g("lang")), a -> obj("newsSeq", s(a, "seq"), "title", s(a, "title"), "mediaUrl", s(a, "mediaUrl"), "regDt", s(a, "regDt")))))));
        sv.on("GET", "/json/home/homeContents_{comp}_{lang}.json", r -> {
            List<JsonObject> news = arts("game", r.g("comp"), r.g("lang"));
            List<JsonObject> hl = filter(news, a -> a.has("highlight") && a.get("highlight").getAsBoolean());
            JsonObject hc = obj("homeStreaming", sv.resolve(sv.ref("app.homeStreaming"), "ENG", family(r.g("comp"))).getAsString(),
                    "newsList", arr(map(news.subList(0, Math.min(5, news.size())), this::item)), "highlightList", arr(map(hl, this::item)));
            return json(obj("homeContents", hc));
        });
        // torch relay news
        sv.on("GET", "/json/torch/news/highlight/{type}/list_{comp}_{lang}_{page}.json", r -> {
            String kind = r.g("type").equals("torch") ? "torch" : mediaKind(r.g("type"), "torchPhoto", "torchVideo");
            return kind == null ? missing() : highlight(r, filter(arts(kind, r.g("comp"), r.g("lang")), a -> a.has("highlight") && a.get("highlight").getAsBoolean()));
        });
        sv.on("GET", "/json/torch/news/torchNews/list_{comp}_{lang}_{page}.json", r -> listPage(r, arts("torch", r.g("comp"), r.g("lang")), 20, "newsList", null));
        sv.on("GET", "/json/torch/news/torchNews/d/{ss}/D_{seq}.json", r -> detailFile(r, "torchNewsDetail", true, "torch"));
        sv.on("GET", "/json/torch/news/torchNews/tag/{lang}/newsList_{comp}_{lang}_{tagSeq}_{page}.json", r -> tagList(r, "torch", r.g("lang"), "newsList", 20));
        sv.on("GET", "/torch/news/torchNewsSearch", r -> search(r, "torch", "newsList"));
        sv.on("GET", "/json/torch/news/photoVideo/{type}/list_{comp}_{lang}_{page}.json", r -> {
            String kind = mediaKind(r.g("type"), "torchPhoto", "torchVideo");
            return kind == null ? missing() : listPage(r, arts(kind, r.g("comp"), r.g("lang")), 100, "newsList", null);
        });
        sv.on("GET", "/json/torch/news/photoVideo/{type}/tag/{lang}/newsList_{comp}_{lang}_{tagSeq}_{page}.json", r -> {
            String kind = mediaKind(r.g("type"), "torchPhoto", "torchVideo");
            return kind == null ? missing() : tagList(r, kind, r.g("lang"), "newsList", 100);
        });
        sv.on("GET", "/json/torch/news/photoVideo/d/{ss}/D_{seq}.json", r -> detailFile(r, "newsDetail", false, "torchPhoto", "torchVideo"));
        sv.on("GET", "/json/torch/news/eventNews/list_{comp}_{lang}_{page}.json", r -> listPage(r, arts("torchEvent", r.g("comp"), r.g("lang")), 20, "newsList", null));
        sv.on("GET", "/json/torch/news/eventNews/d/D_{seq}.json", r -> detailFile(r, "eventNewsDetail", false, "torchEvent"));
        sv.on("GET", "/torch/news/torchEventNewsSearch", r -> search(r, "torchEvent", "newsList"));
        sv.on("GET", "/json/torch/news/notices/noticesList_{comp}_{lang}_{page}.json", r -> notices(r, "torchNotice", r.g("lang")));
        sv.on("GET", "/json/torch/news/notices/d/{ss}/D_{seq}.json", r -> detailFile(r, "noticesDetail", false, "torchNotice"));
        sv.on("GET", "/json/torch/news/notices/tag/{lang}/noticesList_{comp}_{lang}_{seq}_{page}.json", r -> tagList(r, "torchNotice", r.g("lang"), "noticesList", 15));
        sv.on("GET", "/torch/notices/noticesSearch", r -> search(r, "torchNotice", "noticesList"));
        sv.on("GET", "/json/torch/news/tagList_{comp}.json", r -> json(obj("noticeTagList", tagArr("torchNotice"), "newsTagList", tagArr("torch", "torchPhoto"))));
    }

    private Resp highlight(Req r, List<JsonObject> all) {
        List<JsonObject> sub = page(all, num(r.g("page"), 0), 10);
        return sub == null ? missing() : json(obj("highlightList", arr(map(sub, this::item))));
    }

    /** Notices: the top notices come with page 1, the others page. */
    private Resp notices(Req r, String kind, String lang) {
        List<JsonObject> all = arts(kind, r.g("comp"), lang);
        List<JsonObject> top = filter(all, a -> a.get("top").getAsBoolean());
        JsonObject extra = obj("topNoticesList", arr(num(r.g("page"), 0) == 1 ? map(top, this::item) : Collections.<JsonObject>emptyList()));
        return listPage(r, filter(all, a -> !a.get("top").getAsBoolean()), 15, "noticesList", extra);
    }

    // ============================================================ cheer

    private List<JsonObject> games() { return sv.list("cheer.games"); }

    private JsonObject game(String comp, String doc) {
        for (JsonObject g : games()) if (s(g, "comp").equals(comp) && s(g, "documentCode").equals(doc)) return g;
        return null;
    }

    private List<JsonObject> cheersOf(Function<JsonObject, Boolean> p) {
        synchronized (cheers) {
            return sortedDesc(filter(new ArrayList<>(cheers), p::apply), c -> s(c, "regDt") + s(c, "boardSeq"));
        }
    }

    private static String pct(int part, int total) { return total == 0 ? "0" : String.valueOf(Math.round(part * 100f / total)); }

    private JsonObject cheerItem(JsonObject c) {
        JsonObject o = obj("boardSeq", s(c, "boardSeq"), "userId", s(c, "userId"), "disciplineCode", s(c, "disciplineCode"), "nocCode", s(c, "nocCode"),
                "cityCode", s(c, "cityCode"), "contents", s(c, "contents"), "fontColor", s(c, "fontColor"), "bgCode", s(c, "bgCode"),
                "imageUrl", s(c, "imageSeq").isEmpty() ? "" : sv.baseUrl() + "/cheer/image/" + s(c, "imageSeq"), "likeCnt", s(c, "likeCnt"), "regDt", s(c, "regDt"));
        return o;
    }

    private JsonObject body(Req r) {
        JsonElement e = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8));
        JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        return o.has("body") && o.get("body").isJsonObject() ? o.getAsJsonObject("body") : o;
    }

    private void registerCheer() {
        sv.on("GET", "/json/cheer/result/liveNow.json", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games()) {
                List<JsonObject> cs = cheersOf(c -> s(c, "documentCode").equals(s(g, "documentCode")) && s(c, "competitionCode").equals(s(g, "comp")));
                JsonObject o = obj("competitionCode", s(g, "comp"), "disciplineCode", s(g, "disc"), "documentCode", s(g, "documentCode"),
                        "cheerCnt", String.valueOf(cs.size()), "matchYn", g.has("home") ? "Y" : "N", "template", "", "gameTime", s(g, "gameTime"));
                if (g.has("home")) {
                    int home = filter(cs, c -> s(c, "nocCode").equals(s(g, "home"))).size(), away = filter(cs, c -> s(c, "nocCode").equals(s(g, "away"))).size();
                    o.addProperty("homeNocCode", s(g, "home"));
                    o.addProperty("awayNocCode", s(g, "away"));
                    o.addProperty("homeCnt", String.valueOf(home));
                    o.addProperty("awayCnt", String.valueOf(away));
                    o.addProperty("homeCntPer", pct(home, home + away));
                    o.addProperty("awayCntPer", pct(away, home + away));
                }
                list.add(o);
            }
            list.sort(Comparator.comparing(o -> s(o, "gameTime")));
            return json(obj("totalSumCnt", String.valueOf(cheers.size()), "liveNowList", arr(list)));
        });
        sv.on("GET", "/cheer/liveNowDetail", r -> {
            String comp = r.q("competitionCode"), doc = r.q("documentCode");
            if (game(comp, doc) == null) return error("404", "no such game");
            List<JsonObject> cs = cheersOf(c -> s(c, "documentCode").equals(doc) && s(c, "competitionCode").equals(comp));
            List<JsonObject> sub = page(cs, Math.max(1, num(r.q("page"), 1)), 50);
            return json(obj("liveNowDetailList", arr(map(sub == null ? Collections.<JsonObject>emptyList() : sub,
                    c -> obj("boardSeq", s(c, "boardSeq"), "userId", s(c, "userId"), "nocCode", s(c, "nocCode"), "contents", s(c, "contents"),
                            "regDt", s(c, "regDt"), "likeCnt", s(c, "likeCnt"))))));
        });
        sv.on("GET", "/json/cheer/result/stats.json", r -> {
            Map<String, Integer> byNoc = new HashMap<>(), byDisc = new HashMap<>();
            for (JsonObject c : cheersOf(c -> true)) {
                if (!s(c, "nocCode").isEmpty()) byNoc.merge(s(c, "nocCode"), 1, Integer::sum);
                if (!s(c, "disciplineCode").isEmpty()) byDisc.merge(s(c, "disciplineCode"), 1, Integer::sum);
            }
            return json(obj("totalSumCnt", String.valueOf(cheers.size()), "countriesList", counts(byNoc, "nocCode"), "sportsList", counts(byDisc, "disciplineCode")));
        });
        sv.on("GET", "/json/cheer/challengeList{params}.json", r -> {
            // params: "_"-separated filters: a competition code, a document code and/or a page number.
            String comp = null, doc = null; int p = 1;
            for (String part : r.g("params").split("_")) {
                if (part.isEmpty()) continue;
                if (COMPS.contains(part)) comp = part; else if (part.matches("\\d{1,3}")) p = Integer.parseInt(part); else doc = part;
            }
            String fc = comp, fd = doc;
            List<JsonObject> sub = page(cheersOf(c -> (fc == null || s(c, "competitionCode").equals(fc)) && (fd == null || s(c, "documentCode").equals(fd))), p, 20);
            return sub == null ? missing() : json(obj("cheerChallengeList", arr(map(sub, this::cheerItem))));
        });
        sv.on("POST", "/cheer/cheerChallengeReg/", r -> {
            JsonObject b = body(r);
            String comp = s(b, "competitionCode"), contents = s(b, "contents").trim();
            if (family(comp) == null || contents.isEmpty()) return error("400", "competitionCode and contents are required");
            if (!s(b, "documentCode").isEmpty() && game(comp, s(b, "documentCode")) == null) return error("404", "no such game");
            String stamp = nowStamp();
            JsonObject c = obj("boardSeq", String.valueOf(nextSeq.incrementAndGet()), "userId", "app", "competitionCode", comp, "documentCode", s(b, "documentCode"),
                    "disciplineCode", s(b, "disciplineCode"), "nocCode", s(b, "nocCode"), "cityCode", s(b, "cityCode"), "contents", contents,
                    "bgCode", s(b, "bgCode"), "fontColor", "#FFFFFF", "imageSeq", uploads.containsKey(s(b, "imageSeq")) ? s(b, "imageSeq") : "",
                    "likeCnt", "0", "regDt", stamp.substring(0, 14));
            cheers.add(c);
            JsonObject o = new JsonObject();
            o.add("header", header("200", "success", stamp));
            return raw(o);
        });
        sv.on("POST", "/cheer/cheerLike/", r -> {
            JsonObject b = body(r);
            synchronized (cheers) {
                for (JsonObject c : cheers) {
                    if (s(c, "boardSeq").equals(s(b, "boardSeq"))) {
                        int n = num(s(c, "likeCnt"), 0) + ("N".equals(s(b, "likeYn")) ? -1 : 1);
                        c.addProperty("likeCnt", String.valueOf(Math.max(0, n)));
                        return json(null);
                    }
                }
            }
            return error("404", "no such cheer");
        });
        sv.on("POST", "/cheer/cheerChallengeImgReg/", r -> {
            byte[] img = multipartFile(r);
            if (img == null || img.length == 0) return error("400", "no file");
            String seq = "IMG" + nextSeq.incrementAndGet();
            uploads.put(seq, img);
            return json(obj("imageSeq", seq));
        });
        sv.on("GET", "/cheer/image/{seq}", r -> uploads.containsKey(r.g("seq")) ? new Resp(200, "image/jpeg", uploads.get(r.g("seq"))) : missing());
        sv.on("POST", "/translate/", r -> {
            // Translates the cheer messages the server has in every language.
            String input = r.q("input"), target = r.q("target").toUpperCase(Locale.ROOT);
            String code = target.startsWith("KO") ? "KOR" : target.startsWith("FR") ? "FRA" : target.startsWith("JA") ? "JPN" : target.startsWith("ZH") ? "CHI" : "ENG";
            for (Map.Entry<String, JsonElement> m : sv.ref("cheer.msg").getAsJsonObject().entrySet()) {
                if (!m.getValue().isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> t : m.getValue().getAsJsonObject().entrySet()) {
                    if (t.getValue().getAsString().equalsIgnoreCase(input)) {
                        JsonObject out = new JsonObject();
                        out.add("outputs", arr(Collections.singletonList(obj("output", s(m.getValue().getAsJsonObject(), code), "type", r.q("type")))));
                        return top(out);
                    }
                }
            }
            return error("404", "no translation");
        });
    }

    private static JsonArray counts(Map<String, Integer> m, String key) {
        List<JsonObject> out = new ArrayList<>();
        m.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .forEach(e -> out.add(obj(key, e.getKey(), "cnt", String.valueOf(e.getValue()))));
        return arr(out);
    }

    /** The first file part of a multipart/form-data body. */
    private static byte[] multipartFile(Req r) {
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) return null;
        byte[] sep = ("--" + r.contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        String s = new String(sep, StandardCharsets.ISO_8859_1);
        int start = all.indexOf(s);
        if (start < 0) return null;
        int head = all.indexOf("\r\n\r\n", start);
        int end = all.indexOf("\r\n" + s, head);
        if (head < 0 || end < 0) return null;
        return all.substring(head + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ============================================================ transport

    private List<JsonObject> stops() { return sv.list("transport.stops"); }

    private List<JsonObject> busRoutes() { return sv.list("transport.routes"); }

    private JsonObject byCode(List<JsonObject> in, String key, String code) {
        for (JsonObject o : in) if (s(o, key).equals(code)) return o;
        return null;
    }

    /** A route's whole trip: the points out and back again from the back point, with minutes from the start. */
    private static List<String[]> trip(JsonObject route) {
        List<String[]> out = new ArrayList<>();
        JsonArray pts = route.getAsJsonArray("points");
        int t = 0;
        for (int i = 0; i < pts.size(); i++) {
            t += num(s(pts.get(i).getAsJsonObject(), "min"), 0);
            out.add(new String[] {s(pts.get(i).getAsJsonObject(), "code"), String.valueOf(t), String.valueOf(num(s(pts.get(i).getAsJsonObject(), "min"), 0))});
        }
        for (int i = pts.size() - 2; i >= 0; i--) {
            int leg = num(s(pts.get(i + 1).getAsJsonObject(), "min"), 0);
            t += leg;
            out.add(new String[] {s(pts.get(i).getAsJsonObject(), "code"), String.valueOf(t), String.valueOf(leg)});
        }
        return out;
    }

    private static boolean runsOn(JsonObject route, String date) {
        for (JsonElement p : route.getAsJsonArray("periods")) {
            if (date.compareTo(p.getAsJsonArray().get(0).getAsString()) >= 0 && date.compareTo(p.getAsJsonArray().get(1).getAsString()) <= 0) return true;
        }
        return false;
    }

    /** Departures of a route from its first stop, in minutes after midnight. */
    private static List<Integer> departures(JsonObject route) {
        String[] st = s(route, "serviceTime").split("~");
        int from = num(st[0].substring(0, 2), 0) * 60 + num(st[0].substring(2), 0), to = num(st[1].substring(0, 2), 0) * 60 + num(st[1].substring(2), 0);
        List<Integer> out = new ArrayList<>();
        for (int t = from; t <= to; t += Math.max(1, num(s(route, "intervals"), 30))) out.add(t);
        return out;
    }

    private static String hhmm(int minutes) { return String.format(Locale.ROOT, "%02d:%02d", (minutes / 60) % 24, minutes % 60); }

    /**
     * The ride on one route from a stop to another that arrives first, boarding at or after a
     * time: {departure from the route's first stop, index of boarding, index of leaving} in the trip.
     */
    private List<int[]> rides(JsonObject route, String from, String to, int after) {
        List<String[]> trip = trip(route);
        int[] best = null;
        for (int i = 0; i < trip.size(); i++) {
            if (!trip.get(i)[0].equals(from)) continue;
            for (int j = i + 1; j < trip.size(); j++) {
                if (!trip.get(j)[0].equals(to)) continue;
                for (int dep : departures(route)) {
                    if (dep + num(trip.get(i)[1], 0) < after) continue;
                    if (best == null || dep + num(trip.get(j)[1], 0) < best[0] + num(trip.get(best[2])[1], 0)) best = new int[] {dep, i, j};
                    break;
                }
                break;
            }
        }
        return best == null ? Collections.<int[]>emptyList() : Collections.singletonList(best);
    }

    private void addStops(List<JsonObject> into, JsonObject route, int[] ride, String lang) {
        List<String[]> trip = trip(route);
        for (int k = ride[1]; k <= ride[2]; k++) {
            JsonObject stop = byCode(stops(), "code", trip.get(k)[0]);
            into.add(obj("route_no", s(route, "routeCode"), "place_cd", trip.get(k)[0], "place_nm", stop == null ? trip.get(k)[0] : sv.str(stop, "name", lang),
                    "depart_tm", hhmm(ride[0] + num(trip.get(k)[1], 0)), "estiaated", k == ride[1] ? "0" : trip.get(k)[2]));
        }
    }

    private Resp busRouteSearch(Req r) {
        String from = r.q("start_code"), to = r.q("end_code"), date = r.q("date"), lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT));
        if (byCode(stops(), "code", from) == null || byCode(stops(), "code", to) == null) return error("404", "unknown stop");
        if (!date.matches("\\d{8}")) return error("400", "date is required (yyyyMMdd)");
        String time = r.q("time").replace(":", "");
        int after = time.matches("\\d{4}") ? num(time.substring(0, 2), 0) * 60 + num(time.substring(2), 0) : 0;
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> running = filter(busRoutes(), rt -> runsOn(rt, date));
        for (JsonObject rt : running) {
            for (int[] ride : rides(rt, from, to, after)) found.add(routeResult(from, to, after, lang, new Object[] {rt, ride}));
        }
        if (found.isEmpty()) {
            // One change: a first route to a stop where a second route reaches the destination.
            for (JsonObject a : running) for (JsonObject b : running) {
                if (a == b) continue;
                for (JsonObject mid : stops()) {
                    String m = s(mid, "code");
                    if (m.equals(from) || m.equals(to)) continue;
                    for (int[] r1 : rides(a, from, m, after)) {
                        int arrive = r1[0] + num(trip(a).get(r1[2])[1], 0);
                        for (int[] r2 : rides(b, m, to, arrive)) found.add(routeResult(from, to, after, lang, new Object[] {a, r1, b, r2}));
                    }
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> s(o, "total")).thenComparing(o -> num(s(o, "elapsed"), 0)));
        return json(obj("routeList", arr(found.subList(0, Math.min(5, found.size())))));
    }

    private JsonObject routeResult(String from, String to, int after, String lang, Object[] legs) {
        List<JsonObject> busStops = new ArrayList<>();
        List<String> names = new ArrayList<>();
        int start = -1, end = 0;
        for (int i = 0; i < legs.length; i += 2) {
            JsonObject rt = (JsonObject) legs[i];
            int[] ride = (int[]) legs[i + 1];
            List<String[]> trip = trip(rt);
            if (start < 0) start = ride[0] + num(trip.get(ride[1])[1], 0);
            end = ride[0] + num(trip.get(ride[2])[1], 0);
            names.add(s(rt, "routeCode"));
            addStops(busStops, rt, ride, lang);
        }
        return obj("start", from, "end", to, "total", hhmm(start), "elapsed", String.valueOf(end - start), "routeArray", String.join("|", names), "busStops", arr(busStops));
    }

    private void registerTransport() {
        sv.on("GET", "/transport/busRouteSearch", this::busRouteSearch);
        sv.on("GET", "/transport/parkingArea", r -> {
            JsonObject lot = byCode(sv.list("transport.parking"), "code", r.q("transportCode"));
            if (lot == null) return error("404", "no such parking area");
            int total = num(s(lot, "total"), 0);
            double used = lot.getAsJsonArray("profile").get(LocalTime.now(SEOUL).getHour()).getAsDouble();
            return json(obj("totalParkingCnt", String.valueOf(total), "parkingAvailCnt", String.valueOf(total - Math.round(total * used))));
        });
        sv.on("GET", "/json/transport/ShuttleBustList_{lang}.json", r -> {
            List<JsonObject> stations = new ArrayList<>(), routes = new ArrayList<>();
            for (JsonObject stop : stops()) {
                List<JsonObject> buses = new ArrayList<>();
                for (JsonObject rt : busRoutes()) if (trip(rt).stream().anyMatch(p -> p[0].equals(s(stop, "code")))) buses.add(obj("busCode", s(rt, "routeCode"), "busType", "S"));
                if (!buses.isEmpty()) stations.add(obj("transportCode", s(stop, "code"), "busList", arr(buses)));
            }
            for (JsonObject rt : busRoutes()) {
                JsonArray pts = rt.getAsJsonArray("points");
                List<JsonObject> points = new ArrayList<>();
                for (int i = 0; i < pts.size(); i++) {
                    points.add(obj("pointCode", s(pts.get(i).getAsJsonObject(), "code"), "pointBackYn", i == pts.size() - 1 ? "Y" : "N", "estiaated", s(pts.get(i).getAsJsonObject(), "min")));
                }
                routes.add(obj("routeCode", s(rt, "routeCode"), "serviceTime", s(rt, "serviceTime"), "intervals", s(rt, "intervals"), "pointList", arr(points)));
            }
            return json(obj("stationList", arr(stations), "routeList", arr(routes)), sv.staticTime);
        });
    }

    // ============================================================ culture and tour guide

    private boolean dateIn(JsonObject o, String day) { return day.compareTo(s(o, "startDate")) >= 0 && day.compareTo(s(o, "endDate")) <= 0; }

    private static String period(JsonObject o) {
        return s(o, "startDate").replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1.$2.$3") + " ~ " + s(o, "endDate").replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1.$2.$3");
    }

    private JsonObject cultureItem(JsonObject c, String lang) {
        JsonObject o = obj("boardSeq", s(c, "boardSeq"), "objectCode", s(c, "objectCode"), "title", sv.str(c, "title", lang),
                "thumnailUrl", base(s(c, "thumnailUrl")), "periodDate", period(c));
        if (c.has("category")) o.addProperty("category", s(c, "category"));
        if (c.has("areaCode")) o.addProperty("areaCode", s(c, "areaCode"));
        return o;
    }

    private JsonObject findCulture(String boardSeq, String objectCode) {
        for (String list : new String[] {"venueCulture", "koreaCulture"}) {
            for (JsonObject c : sv.list(list)) if (s(c, "boardSeq").equals(boardSeq) && (objectCode.isEmpty() || s(c, "objectCode").equals(objectCode))) return c;
        }
        return null;
    }

    /** Culture detail: an HTML page for the WebView (a browser Accept header), the list-shaped JSON otherwise. */
    private Resp cultureDetail(Req r) {
        JsonObject c = findCulture(r.q("boardSeq"), r.q("objectCode"));
        String lang = sv.ctxLang(r);
        if (r.accept.contains("application/xhtml+xml")) {
            if (c == null) return new Resp(404, "text/html; charset=utf-8", Pages.page("Not found", "<p>No such programme.</p>").getBytes(StandardCharsets.UTF_8));
            return html(Pages.page(sv.str(c, "title", lang), "<p class=\"period\">" + esc(period(c)) + "</p>"
                    + "<img src=\"" + esc(base(s(c, "thumnailUrl"))) + "\" width=\"100%\"/>" + sv.str(c, "contents", lang)));
        }
        if (c == null) return error("404", "no such programme");
        return json(obj("cultureList", arr(Collections.singletonList(cultureItem(c, lang)))));
    }

    private void registerCulture() {
        sv.on("GET", "/spectatorGuide/culture", r -> {
            String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT)), menu = r.q("menuId"), cat = r.q("category"), word = r.q("keyword");
            List<JsonObject> all = filter(sv.list("guide"), g -> s(g, "menuId").equals(menu));
            if (all.isEmpty()) return error("404", "no such menu");
            all = filter(all, g -> (cat.isEmpty() || s(g, "categoryNo").equals(cat)) && (word.isEmpty() || contains(sv.str(g, "title", lang), word)));
            all = sortedDesc(all, g -> s(g, "regDt"));
            List<JsonObject> sub = page(all, Math.max(1, num(r.q("page"), 1)), 10);
            return json(obj("cultureList", arr(map(sub == null ? Collections.<JsonObject>emptyList() : sub, g -> obj("contentsSeq", s(g, "contentsSeq"),
                    "category", sv.str(g, "category", lang), "imageUrl", base(s(g, "imageUrl")), "title", sv.str(g, "title", lang), "regDt", s(g, "regDt"))))));
        });
        sv.on("GET", "/spectatorGuide/cultureDetail", r -> {
            String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT));
            for (JsonObject g : sv.list("guide")) {
                if (s(g, "contentsSeq").equals(r.q("contentsSeq")) && (r.q("menuId").isEmpty() || s(g, "menuId").equals(r.q("menuId")))) {
                    int views = num(s(g, "cnt"), 0) + hits.computeIfAbsent("guide" + s(g, "contentsSeq"), k -> new AtomicInteger()).incrementAndGet();
                    return json(obj("cultureDetail", obj("contentsSeq", s(g, "contentsSeq"), "category", sv.str(g, "category", lang), "cnt", String.valueOf(views),
                            "title", sv.str(g, "title", lang), "contents", base(sv.str(g, "contents", lang)), "regDt", s(g, "regDt"))));
                }
            }
            return error("404", "no such contents");
        });
        sv.on("GET", "/culture/venueCultureList", r -> {
            String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT)), menu = r.q("menuId"), cat = r.q("category"), day = r.q("searchDate"), word = r.q("keyword");
            if (!menu.equals("plaza") && !menu.equals("park")) return error("404", "no such menu");
            List<JsonObject> all = filter(sv.list("venueCulture"), c -> s(c, "menuId").equals(menu) && (cat.isEmpty() || s(c, "category").equals(cat))
                    && (day.isEmpty() || dateIn(c, day)) && (word.isEmpty() || contains(sv.str(c, "title", lang), word)));
            List<JsonObject> sub = page(all, Math.max(1, num(r.q("page"), 1)), 20);
            return json(obj("cultureList", arr(map(sub == null ? Collections.<JsonObject>emptyList() : sub, c -> cultureItem(c, lang)))));
        });
        sv.on("GET", "/culture/koreaCultureList", r -> {
            String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT)), area = r.q("areaCode"), word = r.q("keyword");
            List<JsonObject> all = filter(sv.list("koreaCulture"), c -> (area.isEmpty() || s(c, "areaCode").equals(area)) && (word.isEmpty() || contains(sv.str(c, "title", lang), word)));
            List<JsonObject> sub = page(all, Math.max(1, num(r.q("page"), 1)), 20);
            return json(obj("cultureList", arr(map(sub == null ? Collections.<JsonObject>emptyList() : sub, c -> cultureItem(c, lang)))));
        });
        sv.on("GET", "/culture/venueCultureDetail", this::cultureDetail);
        sv.on("GET", "/culture/koreaCultureDetail", this::cultureDetail);
    }

    // ============================================================ torch relay

    private List<JsonObject> schedule(String comp) {
        String fam = family(comp);
        return filter(sv.list("torchSchedule"), t -> s(t, "comp").equals(fam));
    }

    private JsonObject scheduleItem(JsonObject t, String lang) {
        LocalDate d = LocalDate.parse(s(t, "date"), DateTimeFormatter.BASIC_ISO_DATE);
        return obj("date", s(t, "date"), "imageUrl", num(s(t, "images"), 0) > 0 ? sv.baseUrl() + "/contents/img/torch_city_" + s(t, "date") + ".jpg" : "",
                "cityName", sv.str(t, "cityName", lang), "location", sv.str(t, "location", lang),
                "week", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, "KOR".equals(lang) ? Locale.KOREAN : Locale.ENGLISH),
                "dayOff", s(t, "dayOff"), "greekYn", s(t, "greekYn"), "detailYn", s(t, "detailYn"), "source", s(t, "source"));
    }

    private String dayBg(String date) {
        return date.equals(todayStr()) ? "T" : date.equals(today().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)) ? "Y" : "";
    }

    /** Torch board lists (route preview, today's relay, live site): the board's items up to today, newest first. */
    private Resp board(Req r, String menu, String listKey) {
        String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT)), fam = family(r.q("competitionCode"));
        if (fam == null || !menu.equals(r.q("menuId"))) return error("404", "no such board");
        List<JsonObject> all = sortedDesc(filter(sv.list("torchBoards"), b -> s(b, "menu").equals(menu) && s(b, "comp").equals(fam)
                && s(b, "date").compareTo(todayStr()) <= 0), b -> s(b, "date"));
        List<JsonObject> sub = page(all, Math.max(1, num(r.q("page"), 1)), 20);
        return json(obj(listKey, arr(map(sub == null ? Collections.<JsonObject>emptyList() : sub, b -> obj("boardSeq", s(b, "boardSeq"),
                "title", sv.str(b, "title", lang), "subTitle", sv.str(b, "subTitle", lang), "thumnailUrl", sv.baseUrl() + "/contents/img/board_" + s(b, "boardSeq") + ".jpg",
                "regDt", s(b, "date") + "090000", "dayBg", dayBg(s(b, "date")))))));
    }

    private JsonObject boardItem(Req r, String menu) {
        for (JsonObject b : sv.list("torchBoards")) {
            if (s(b, "menu").equals(menu) && menu.equals(r.q("menuId")) && s(b, "boardSeq").equals(r.q("boardSeq"))) return b;
        }
        return null;
    }

    private void registerTorch() {
        sv.on("GET", "/torch/routePreviewList", r -> board(r, "route", "routePreviewList"));
        sv.on("GET", "/torch/routeTodayList", r -> board(r, "today", "routeTodayList"));
        sv.on("GET", "/torch/visitRouteList", r -> board(r, "visit", "visitRouteList"));
        sv.on("GET", "/torch/routePreviewDetail", r -> {
            JsonObject b = boardItem(r, "route");
            String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT));
            return b == null ? error("404", "no such item") : json(obj("routePreviewDetail", obj("title", sv.str(b, "title", lang), "subTitle", sv.str(b, "subTitle", lang),
                    "regDt", s(b, "date") + "090000", "contents", sv.str(b, "contents", lang))));
        });
        sv.on("GET", "/torch/routeTodayDetail", r -> {
            JsonObject b = boardItem(r, "today");
            String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT));
            return b == null ? error("404", "no such item") : json(obj("storiesDetail", obj("title", sv.str(b, "title", lang),
                    "regDt", s(b, "date") + "090000", "contents", sv.str(b, "contents", lang))));
        });
        sv.on("GET", "/torch/visitRouteDetail", r -> {
            JsonObject b = boardItem(r, "visit");
            String lang = contentLang(r.q("langCode").toUpperCase(Locale.ROOT));
            if (b == null) return error("404", "no such item");
            int views = num(s(b, "cnt"), 0) + hits.computeIfAbsent("board" + s(b, "boardSeq"), k -> new AtomicInteger()).incrementAndGet();
            return json(obj("visitRouteDetail", obj("contentsSeq", s(b, "boardSeq"), "category", sv.str(b, "category", lang), "title", sv.str(b, "title", lang),
                    "regDt", s(b, "date") + "090000", "cnt", String.valueOf(views), "contents", sv.str(b, "contents", lang))));
        });
        sv.on("GET", "/json/torch/{comp}/scheduleList_{lang}.json", r -> json(obj("torchScheduleList",
                arr(map(schedule(r.g("comp")), t -> scheduleItem(t, contentLang(r.g("lang"))))))));
        sv.on("GET", "/json/torch/{comp}/celebrations/celebrations_{lang}.json", r -> {
            JsonObject c = sv.resolve(sv.ref("torch.celebrations"), contentLang(r.g("lang")), family(r.g("comp"))).getAsJsonObject();
            c.add("torchScheduleList", arr(map(schedule(r.g("comp")), t -> scheduleItem(t, contentLang(r.g("lang"))))));
            return json(obj("celebrations", c));
        });
        sv.on("GET", "/json/torch/{comp}/torch_{day}.json", r -> {
            for (JsonObject t : schedule(r.g("comp"))) {
                if (!s(t, "date").equals(r.g("day")) || !"Y".equals(s(t, "detailYn"))) continue;
                List<JsonObject> images = new ArrayList<>();
                for (int i = 1; i <= num(s(t, "images"), 0); i++) images.add(obj("imageUrl", sv.baseUrl() + "/contents/img/torch_day_" + s(t, "date") + "_" + i + ".jpg"));
                // The day file has no language in its name; it is written in English.
                return json(obj("routeDetail", obj("torchDate", s(t, "date") + "000000", "cityName", sv.str(t, "cityName", "ENG"), "desc", sv.str(t, "desc", "ENG"),
                        "location", sv.str(t, "location", "ENG"), "imageList", arr(images))));
            }
            return missing();
        });
        sv.on("GET", "/json/torch/{comp}/torchContents_{lang}.json", r -> {
            String lang = contentLang(r.g("lang")), comp = r.g("comp");
            JsonObject c = sv.resolve(sv.ref("torch.contents"), lang, family(comp)).getAsJsonObject();
            c.addProperty("liveYn", schedule(comp).stream().anyMatch(t -> s(t, "date").equals(todayStr()) && !"Y".equals(s(t, "dayOff"))) ? "Y" : "N");
            List<JsonObject> stories = sortedDesc(filter(sv.list("torchBoards"), b -> s(b, "menu").equals("today") && s(b, "comp").equals(family(comp))
                    && s(b, "date").compareTo(todayStr()) <= 0), b -> s(b, "date"));
            c.add("dayStoriesList", arr(map(stories.subList(0, Math.min(5, stories.size())), b -> obj("dayStoriesSeq", s(b, "boardSeq"), "title", sv.str(b, "title", lang),
                    "thumbnail", sv.baseUrl() + "/contents/img/board_" + s(b, "boardSeq") + ".jpg", "regDt", s(b, "date") + "090000"))));
            List<JsonObject> news = arts("torch", comp, lang);
            c.add("newsList", arr(map(news.subList(0, Math.min(5, news.size())), a -> obj("newsSeq", s(a, "seq"), "title", s(a, "title"),
                    "thumbnail", base(s(a, "thumbnail")), "regDt", s(a, "regDt")))));
            List<JsonObject> gallery = new ArrayList<>(arts("torchPhoto", comp, lang));
            gallery.addAll(arts("torchVideo", comp, lang));
            gallery = sortedDesc(gallery, a -> s(a, "regDt"));
            c.add("galleryList", arr(map(gallery, a -> obj("gallerySeq", s(a, "seq"), "title", s(a, "title"), "galleryType", s(a, "type"),
                    "galleryUrl", base(s(a, "mediaUrl")), "regDt", s(a, "regDt")))));
            return json(obj("torchContents", c));
        });
    }

    // ============================================================ venues, weather, schedule matrix

    private List<JsonObject> venues(String comp) {
        String fam = family(comp);
        return filter(sv.list("venues"), v -> fam == null || s(v, "comps").contains(fam));
    }

    private JsonObject venueItem(JsonObject v, String fam) {
        String disc = fam == null ? String.join("|", new java.util.LinkedHashSet<>(split(sv.resolve(v.get("disciplineCode"), "ENG", "O").getAsString() + "|"
                + sv.resolve(v.get("disciplineCode"), "ENG", "P").getAsString()))) : sv.resolve(v.get("disciplineCode"), "ENG", fam).getAsString();
        return obj("venueSeq", s(v, "venueSeq"), "venueCode", s(v, "venueCode"), "isMainVenues", s(v, "isMainVenues"), "clusterType", s(v, "clusterType"),
                "etcType", s(v, "etcType"), "mainColorType", s(v, "mainColorType"), "subColorType", s(v, "subColorType"), "latitude", s(v, "latitude"),
                "longitude", s(v, "longitude"), "disciplineCode", disc.replaceAll("^\\||\\|$", ""), "imgUrl", s(v, "imgUrl"), "nocList", new JsonArray());
    }

    private Resp venueDetail(Req r) {
        String comp = r.g("comp"), lang = contentLang(r.g("lang")), fam = comp == null ? null : family(comp);
        for (JsonObject v : venues(comp)) {
            if (!s(v, "venueCode").equals(r.g("venue"))) continue;
            String code = s(v, "venueCode");
            JsonObject d = venueItem(v, fam);
            // dgeCode: the discipline-gender-event codes (first 22 characters of the document codes) of the venue's sessions
            List<JsonObject> discs = map(split(s(d, "disciplineCode")), x -> obj("disciplineCode", x, "disciplineImg", "/contents/img/discipline_" + x + ".png",
                    "dgeCode", String.join("|", new java.util.LinkedHashSet<>(map(filter(sv.list("schedule"), e -> s(e, "venue").equals(code) && s(e, "disc").equals(x)
                            && (fam == null || family(s(e, "comp")).equals(fam))), e -> s(e, "documentCode").substring(0, 22))))));
            List<JsonObject> facilities = new ArrayList<>();
            for (JsonElement f : sv.resolve(v.get("facilities"), lang, fam).getAsJsonArray()) facilities.add(obj("facility", f.getAsString()));
            // viewDrone by the app's own language: a YouTube video id, or for CHI a link (as VenuesInfoFragment opens it)
            JsonObject c = obj("location", sv.str(v, "location", lang), "scheme", s(v, "scheme"), "packageName", s(v, "packageName"), "ticketUrl", s(v, "ticketUrl"),
                    "dgeText", sv.str(v, "story", lang), "view360", s(v, "view360"), "view3D", s(v, "view3D"), "viewDrone", sv.str(v, "viewDrone", r.g("lang")),
                    "mapImg", "/contents/img/map_" + code + ".png", "mapImgTablet", "/contents/img/map_" + code + "_t.png", "mapLogoYn", "Y",
                    "capacity", "/contents/img/capacity_" + code + ".png", "capacityTablet", "/contents/img/capacity_" + code + "_t.png",
                    "disciplineList", arr(discs), "competitionsList", sv.resolve(v.get("competitions"), lang, fam),
                    "shuttleList", arr(map(filter(stops(), st -> dist(st, v) < 3), st -> obj("sTitle", sv.str(st, "name", lang), "sLatitude", s(st, "lat"), "sLongitude", s(st, "lng")))),
                    "parkingList", arr(map(filter(sv.list("transport.parking"), p -> dist(p, v) < 8), p -> obj("pTitle", sv.str(p, "name", lang), "pLatitude", s(p, "lat"), "pLongitude", s(p, "lng")))),
                    "facilities", obj("facilityTitle", "KOR".equals(lang) ? "편의시설" : "Facilities", "facilityList", arr(facilities)),
                    "imgList", arr(map(java.util.Arrays.asList(1, 2, 3), i -> obj("imgUrl", "/contents/img/venue_" + code + "_" + i + ".jpg"))));
            for (Map.Entry<String, JsonElement> e : c.entrySet()) d.add(e.getKey(), e.getValue());
            d.remove("imgUrl");
            d.remove("nocList");
            return json(obj("venuesDetail", d), sv.staticTime);
        }
        return missing();
    }

    /** Kilometres between two data objects with latitude/longitude (lat/lng) fields. */
    private static double dist(JsonObject a, JsonObject b) {
        double la1 = Double.parseDouble(s(a, a.has("lat") ? "lat" : "latitude")), lo1 = Double.parseDouble(s(a, a.has("lng") ? "lng" : "longitude"));
        double la2 = Double.parseDouble(s(b, b.has("lat") ? "lat" : "latitude")), lo2 = Double.parseDouble(s(b, b.has("lng") ? "lng" : "longitude"));
        double dl = Math.toRadians(la2 - la1), dn = Math.toRadians(lo2 - lo1);
        double h = Math.sin(dl / 2) * Math.sin(dl / 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dn / 2) * Math.sin(dn / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private void registerVenues() {
        sv.on("GET", "/json/venues/venuesList.json", r -> json(obj("venuesList", arr(map(venues(null), v -> venueItem(v, null)))), sv.staticTime));
        sv.on("GET", "/json/venues/venuesList_{comp}.json", r -> json(obj("venuesList", arr(map(venues(r.g("comp")), v -> venueItem(v, family(r.g("comp")))))), sv.staticTime));
        sv.on("GET", "/json/venues/venuesDetail_{comp}_{venue}_{lang}.json", this::venueDetail);
        sv.on("GET", "/json/venues/venuesDetail_{venue}_{lang}.json", this::venueDetail);
        sv.on("GET", "/json/home/venueWeatherList_{comp}.json", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : sv.list("weather")) {
                if (venues(r.g("comp")).stream().anyMatch(v -> s(v, "venueCode").equals(s(w, "venue")))) {
                    out.add(obj("clusterCode", s(w, "cluster"), "venueCode", s(w, "venue"), "temperature", s(w, "temp"), "weatherCode", s(w, "code")));
                }
            }
            String hour = LocalDateTime.now(SEOUL).format(DateTimeFormatter.ofPattern("yyyyMMddHH")) + "0000";
            return json(obj("updateDt", hour, "venueWeatherList", arr(out)));
        });
        sv.on("GET", "/json/schedule/{comp}/matrix_{lang}.json", r -> {
            String lang = contentLang(r.g("lang"));
            Map<String, Map<String, List<JsonObject>>> byDate = new java.util.TreeMap<>();
            for (JsonObject e : sv.list("schedule")) {
                if (family(s(e, "comp")).equals(family(r.g("comp")))) byDate.computeIfAbsent(s(e, "date"), k -> new LinkedHashMap<>()).computeIfAbsent(s(e, "disc"), k -> new ArrayList<>()).add(e);
            }
            List<JsonObject> days = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<JsonObject>>> d : byDate.entrySet()) {
                List<JsonObject> discs = new ArrayList<>();
                for (Map.Entry<String, List<JsonObject>> x : d.getValue().entrySet()) {
                    boolean medal = x.getValue().stream().anyMatch(e -> "1".equals(s(e, "medal")));
                    discs.add(obj("code", x.getKey(), "medal", medal ? "1" : "0", "eventList", arr(map(x.getValue(), e -> {
                        JsonObject v = byCode(sv.list("venues"), "venueCode", s(e, "venue"));
                        List<JsonObject> times = new ArrayList<>();
                        for (JsonElement t : e.getAsJsonArray("times")) times.add(obj("gameTime", t.getAsString()));
                        return obj("eventName", sv.str(e, "eventName", lang), "medal", s(e, "medal"), "subEventName", sv.str(e, "subEventName", lang),
                                "venueName", v == null ? "" : sv.str(v, "name", lang), "gameTimeList", arr(times));
                    }))));
                }
                days.add(obj("date", d.getKey(), "discipline", arr(discs)));
            }
            return json(obj("scheduleMatrix", arr(days)));
        });
        sv.on("GET", "/json/tagBoard/tagBoard_{board}_{page}.json", r -> {
            String board = r.g("board");
            JsonObject info = sv.ref("tagboard.boards").getAsJsonObject().getAsJsonObject(board);
            if (info == null) return missing();
            List<JsonObject> posts = sortedDesc(filter(sv.list("tagboard.posts"), p -> s(p, "board").equals(board)), p -> String.format("%012d", p.get("post_time").getAsLong()));
            int p = num(r.g("page"), 0), size = 6;
            List<JsonObject> sub = page(posts, p, size);
            if (sub == null || sub.isEmpty() && p > 1) return missing();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject post : sub) {
                JsonObject o = sv.resolve(post, "ENG", null).getAsJsonObject();
                o.remove("board");
                out.add(o);
            }
            String next = hasNext(posts.size(), p, size) ? sv.baseUrl() + "/json/tagBoard/tagBoard_" + board + "_" + (p + 1) + ".json?before=" + s(posts.get(p * size), "post_id") : null;
            JsonObject o = obj("tagboard", obj("description", s(info, "description"), "avatar", sv.baseUrl() + "/contents/img/tagboard_" + board + ".png",
                    "hashtag", s(info, "hashtag"), "cover", sv.baseUrl() + "/contents/img/tagboard_cover_" + board + ".jpg"),
                    "meta", obj("since", s(sub.get(0), "post_id"), "count", sub.size(), "before", next, "total", posts.size()), "posts", arr(out));
            return top(o);
        });
    }

    // ============================================================ intro: version check, master DB

    private static int[] version(String v) {
        String[] p = v.split("\\.");
        int[] out = new int[4];
        for (int i = 0; i < Math.min(4, p.length); i++) out[i] = num(p[i].replaceAll("\\D.*", ""), 0);
        return out;
    }

    private static int compare(String a, String b) {
        int[] x = version(a), y = version(b);
        for (int i = 0; i < 4; i++) if (x[i] != y[i]) return Integer.compare(x[i], y[i]);
        return 0;
    }

    private File masterDbFile() {
        return new File(System.getProperty("server.masterdb", s(sv.ref("app.masterDB").getAsJsonObject(), "assetFile")));
    }

    /** The newer master DB: the master DB file zipped under the server's version name, built when the file changes. */
    private synchronized byte[] masterZip() throws Exception {
        File db = masterDbFile();
        if (!db.isFile()) return null;
        if (zipCache == null || zipStamp != db.lastModified() + db.length()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry(s(sv.ref("app.masterDB").getAsJsonObject(), "masterVer") + ".db"));
                zip.write(Files.readAllBytes(db.toPath()));
                zip.closeEntry();
            }
            zipCache = out.toByteArray();
            zipStamp = db.lastModified() + db.length();
        }
        return zipCache;
    }

    private void registerIntro() {
        sv.on("GET", "/intro/deviceVerChk/", r -> {
            JsonObject os = sv.ref("app.versions").getAsJsonObject().getAsJsonObject(r.q("osKind").toUpperCase(Locale.ROOT));
            if (os == null || r.q("appVer").isEmpty()) return error("400", "appVer and osKind are required");
            JsonObject v = os.getAsJsonObject("Y".equals(r.q("tabletYn")) ? "Y" : "N");
            String app = r.q("appVer");
            String latest = System.getProperty("server.latestversion", s(v, "latest"));
            String type = compare(app, latest) >= 0 ? "N" : compare(app, s(v, "minimum")) < 0 ? "P" : "O";
            // No signing key of the app's signer is held here, so no hashKey is answered.
            return json(obj("deviceVerChk", obj("hashKey", null, "appVer", latest, "updateType", type, "updateUrl", s(v, "updateUrl"))));
        });
        sv.on("GET", "/PYJP/", r -> {
            byte[] zip = masterZip();
            if (zip == null) return error("503", "master DB unavailable");
            JsonObject m = sv.ref("app.masterDB").getAsJsonObject();
            String ver = s(m, "masterVer");
            return json(obj("masterDB", obj("masterVer", ver, "pwgOpen", s(m, "pwgOpen"), "pwgClose", s(m, "pwgClose"), "owgOpen", s(m, "owgOpen"),
                    "owgClose", s(m, "owgClose"), "ableParalympics", s(m, "ableParalympics"), "serviceType", s(m, "serviceType"),
                    "downloadUrl", sv.baseUrl() + "/PYJP/download/" + ver + ".zip", "fileName", ver + ".zip", "fileSize", String.valueOf(zip.length))));
        });
        sv.on("GET", "/PYJP/download/{name}.zip", r -> {
            byte[] zip = r.g("name").equals(s(sv.ref("app.masterDB").getAsJsonObject(), "masterVer")) ? masterZip() : null;
            return zip == null ? missing() : new Resp(200, "application/zip", zip);
        });
    }

    // ============================================================ pages, files, images

    private void registerPages() {
        Pages pages = new Pages(sv, this);
        sv.on("GET", "/contents/sns/snsGateway.htm", pages::snsGateway);
        sv.on("GET", "/json/accommodation/acc_{lang}.html", r -> pages.infoPage("accommodation", r));
        sv.on("GET", "/json/transport/infra_{lang}.html", r -> pages.infoPage("infra", r));
        sv.on("GET", "/contents/banner/banner_{lang}.html", r -> pages.infoPage("banner", r));
        sv.on("GET", "/contents/sports/sports_{comp}_{disc}_{lang}.html", pages::sports);
        sv.on("*", "/venues/venuesMap", r -> pages.map(r, false, false));
        sv.on("*", "/venues/venuesDetailMap", r -> pages.map(r, false, true));
        sv.on("*", "/transport/transportMap", r -> pages.map(r, true, false));
        sv.on("*", "/transport/transportDetailMap", r -> pages.map(r, true, true));
        sv.on("GET", "/venues/venuesDetailView", pages::venueView);
        sv.on("GET", "/contents/img/{name}", r -> Pages.image(r.g("name"), null));
        sv.on("GET", "/contents/map/img/{name}", r -> Pages.image(r.g("name"), r.g("name").replaceAll("\\..*", "")));
        sv.on("GET", "/contents/files/{seq}/{name}", r -> {
            for (JsonObject a : articles) {
                if (!s(a, "seq").equals(r.g("seq")) || !a.has("files")) continue;
                for (JsonElement f : a.getAsJsonArray("files")) {
                    if (s(f.getAsJsonObject(), "fileName").equals(r.g("name"))) {
                        String txt = s(a, "title") + "\r\n" + s(a, "regDt").replaceAll("(\\d{4})(\\d{2})(\\d{2}).*", "$1-$2-$3") + "\r\n\r\n" + plain(s(a, "contents")) + "\r\n";
                        return new Resp(200, "text/plain; charset=utf-8", txt.getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            return missing();
        });
    }

    List<JsonObject> stopsForMap() { return stops(); }

    List<JsonObject> venuesForMap(String comp) { return venues(comp); }

    List<JsonObject> scheduleOf(String comp, String disc) {
        return filter(sv.list("schedule"), e -> family(s(e, "comp")).equals(family(comp)) && s(e, "disc").equals(disc));
    }
}
