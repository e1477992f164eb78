package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: the endpoints of the home and job areas:
 * the feed, search and suggestions, position and company details, collections, the city list,
 * the key-job panel (resume summary, saved welfare labels, matching positions, articles).
 * Already served elsewhere (do not register again): /positionNew.json, /position/applyPosition.json
 * (CoreApi).
 */
final class HomeJobApi {

    /** How many suggestions /tip/posi.json gives, and how many hot words /searchWord.json. */
    private static final int TIPS = 10;
    private static final int HOT_WORDS = 5;
    /** Rows of the key-job result list, and articles under it. */
    private static final int KEY_JOBS = 20;
    private static final int ARTICLES = 2;

    private HomeJobApi() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        // ---- home feed and search ----

        // HomeService.appIndex: every online position, newest first
        s.on("/appIndex.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Position p : st.onlinePositions()) {
                rows.add(st.positionRow(p));
            }
            return ok(rows);
        });

        // HomeService.show: positions whose name or company contains c, in city ci when given
        // The older screens also send pid (a category the position must lie under; c is then
        // also a category name) and the dictionary levels ex (EXPERIENCE), wo (WORK_NATURE),
        // sc (SCALE) and de (DEGREES); blank means any.
        s.on("/show.json", r -> {
            String c = r.p("c", "").trim();
            int ci = r.i("ci", 0);
            boolean byCategory = !r.p("pid", "").trim().isEmpty();
            Store.Category parent = byCategory ? st.category(r.i("pid", 0)) : null;
            int ex = r.i("ex", 0), wo = r.i("wo", 0), sc = r.i("sc", 0), de = r.i("de", 0);
            List<Store.Position> found = new ArrayList<>();
            for (Store.Position p : st.onlinePositions()) {
                if (byCategory && (parent == null || !under(parent, p.categoryId))) {
                    continue;
                }
                boolean named = matches(st, p, c) || (parent != null && inCategoryNamed(parent, p.categoryId, c));
                if (named && (ci == 0 || inCity(st, p, ci))
                        && (ex == 0 || p.experience == ex) && (wo == 0 || p.workNature == wo)
                        && (de == 0 || p.degrees == de)
                        && (sc < 1 || sc > Store.SCALE.length || Store.scaleLevel(p.salary / 1000) == sc)) {
                    found.add(p);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Position p : page(found, r.i("page", 1), r.i("pageSize", 15))) {
                rows.add(st.positionRow(p));
            }
            return ok(rows);
        });

        // HomeService.posi: names of the positions containing c (all names for an empty c)
        s.on("/tip/posi.json", r -> {
            String c = r.p("c", "").trim().toLowerCase(Locale.ROOT);
            Set<String> names = new LinkedHashSet<>();
            for (Store.Position p : st.onlinePositions()) {
                if (names.size() >= TIPS) {
                    break;
                }
                if (p.positionName.toLowerCase(Locale.ROOT).contains(c)) {
                    names.add(p.positionName);
                }
            }
            return ok(new ArrayList<>(names));
        });

        // HomeService.searchWord: the most viewed position names; at least 3 words, or none
        s.on("/searchWord.json", r -> {
            List<Store.Position> byViews = st.onlinePositions();
            byViews.sort(Comparator.comparingInt((Store.Position p) -> p.viewCount).reversed());
            Set<String> words = new LinkedHashSet<>();
            for (Store.Position p : byViews) {
                if (words.size() >= HOT_WORDS) {
                    break;
                }
                words.add(p.positionName);
            }
            return ok(words.size() >= 3 ? new ArrayList<>(words) : new ArrayList<String>());
        });

        // HomeService.getCityList: a bare array of {areaId, areaName}
        s.on("/city.json", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.City c : st.cities) {
                list.add(obj("areaId", c.areaId, "areaName", c.areaName));
            }
            return list;
        });

        // ---- position detail, collections ----

        // HomeService.detail: keepFlag = not yet collected by this user, sendResumeFlag = applied
        s.on("/position/detail.json", r -> {
            Store.Position p = st.position(r.i("id", -1));
            if (p == null) {
                return fail("该职位不存在");
            }
            p.viewCount++;
            Store.User u = r.user();
            Store.Company c = st.company(p.companyId);
            Map<String, Object> vo = obj(
                    "positionId", p.positionId,
                    "positionName", p.positionName,
                    "companyId", c.companyId,
                    "hrId", c.hrId,
                    "shortName", c.shortName,
                    "companyName", c.companyName,
                    "logoUrl", s.img(c.logo),
                    "cityId", p.cityId,
                    "cityName", p.areaName,
                    "salaryName", p.salaryName,
                    "workNatureName", Store.name(Store.WORK_NATURE, p.workNature),
                    "experienceName", Store.name(Store.EXPERIENCE, p.experience),
                    "degreesName", Store.name(Store.DEGREES, p.degrees),
                    "scaleName", c.scaleName,
                    "signoryName", c.signoryName,
                    "temptation", p.temptation,
                    "desContent", p.desContent,
                    "reqContent", p.reqContent,
                    "label", p.label,
                    "workAddr", c.addr,
                    "effective", p.online);
            return ok(obj(
                    "isLogin", u != null,
                    "keepFlag", u == null || !st.collected(u, p.positionId),
                    "sendResumeFlag", u != null && st.application(u, p.positionId) != null,
                    "vo", vo));
        });

        // HomeService.keepPosition
        s.onSession("/position/keepPosition.json", (r, u) -> {
            Store.Position p = st.position(r.i("pid", -1));
            if (p == null) {
                return fail("该职位不存在");
            }
            return st.collect(u, p.positionId) ? ok("收藏成功", null) : ok("您已收藏过该职位", null);
        });

        // HomeService.cancelCollect
        s.onSession("/position/keepCancel.json", (r, u) -> {
            int pid = r.i("pid", -1);
            return st.uncollect(u, pid) ? ok("已取消收藏", null) : fail("您没有收藏该职位");
        });

        // ---- company ----

        // HomeService.newDetail: the company cid with its products, history and album
        s.on("/company/newDetail.json", r -> {
            Store.Company c = st.company(r.i("cid", -1));
            if (c == null) {
                return fail("该公司不存在");
            }
            List<Map<String, Object>> products = new ArrayList<>();
            for (Store.Product p : c.products) {
                products.add(obj("productName", p.productName, "typeName", p.typeName,
                        "description", p.description,
                        "imageUrl", p.image == null || p.image.isEmpty() ? null : s.img(p.image)));
            }
            List<Map<String, Object>> courses = new ArrayList<>();
            for (Store.Course k : c.courses) {
                courses.add(obj("mileStone", k.mileStone, "title", k.title, "content", k.content));
            }
            List<Map<String, Object>> albums = new ArrayList<>();
            for (String a : c.albums) {
                albums.add(obj("imageUrl", s.img(a)));
            }
            boolean hasAddr = c.addr != null && !c.addr.isEmpty();
            boolean hasArea = c.areaFullName != null && !c.areaFullName.isEmpty();
            return ok(obj(
                    "companyId", c.companyId,
                    "companyName", c.companyName,
                    "shortName", c.shortName,
                    "hotPositionNum", st.companyPositions(c.companyId).size(),
                    "signoryName", c.signoryName,
                    "financingName", c.financingName,
                    "scaleName", c.scaleName,
                    "logoUrl", s.img(c.logo),
                    "introduction", c.introduction,
                    "addrFlag", hasAddr && hasArea,
                    "addr", hasAddr ? obj("content", c.addr,
                            "rvo", hasArea ? obj("areaFullName", c.areaFullName) : null) : null,
                    "productFlag", !products.isEmpty(),
                    "products", products,
                    "companyDeveCourseFlag", !courses.isEmpty(),
                    "courses", courses,
                    "albums", albums));
        });

        // HomeService.onlinePosition: the company's online positions, one page
        s.on("/comPosition/onlinePosition.json", r -> {
            List<Store.Position> all = st.companyPositions(r.i("companyId", -1));
            List<Map<String, Object>> datas = new ArrayList<>();
            for (Store.Position p : page(all, r.i("page", 1), r.i("pageSize", 20))) {
                datas.add(obj(
                        "positionId", p.positionId,
                        "positionName", p.positionName,
                        "companyId", p.companyId,
                        "salary", p.salary,
                        "salaryName", p.salaryName,
                        "experience", p.experience,
                        "experienceName", Store.name(Store.EXPERIENCE, p.experience),
                        "degrees", p.degrees,
                        "degreesName", Store.name(Store.DEGREES, p.degrees),
                        "areaName", p.areaName,
                        "temptation", p.temptation,
                        "date", p.date,
                        "viewCount", String.valueOf(p.viewCount)));
            }
            return ok(obj("records", all.size(), "datas", datas));
        });

        // ---- key job ----

        // JobService.keyInfo: resume summary and saved labels; bi is always there
        s.onSession("/channel/keyInfo.json", (r, u) -> {
            Store.Resume res = u.resume;
            Store.BaseInfo b = res.baseInfo;
            Store.Expect e = res.expect;
            Map<String, Object> bi = obj(
                    "resumeId", res.resumeId,
                    "name", b == null ? null : b.userName,
                    "cent", Store.cent(res),
                    "positionCategoryName", e == null ? null : e.positionCategoryName,
                    "salary", e == null ? null : e.scaleName,
                    "city", e == null ? null : e.areaName,
                    "degreeName", b == null ? null : Store.name(Store.DEGREES, b.degree),
                    "worktime", b == null ? null : Store.name(Store.EXPERIENCE, b.workingTime),
                    "education", education(res),
                    "experience", experience(res));
            return ok(obj(
                    "biFlag", b != null,
                    "expectFlag", e != null,
                    "keyjobFlag", u.keyjobLabels != null,
                    "bi", bi,
                    "keyjob", u.keyjobLabels == null ? null : obj("labels", u.keyjobLabels)));
        });

        // JobService.saveKeyJob: label = the chosen welfare names, comma-joined (may be empty)
        s.onSession("/channel/saveKeyJob.json", (r, u) -> {
            List<String> labels = labels(r.p("label", ""));
            if (labels.size() > 5) {
                return fail("最多只能选择5个福利");
            }
            u.keyjobLabels = String.join(",", labels);
            return ok("保存成功", null);
        });

        // JobService.getKeyJob (nothing in the app calls it): the saved labels
        s.onSession("/channel/getKeyJob.json", (r, u) -> ok(obj(
                "keyjobFlag", u.keyjobLabels != null,
                "labels", u.keyjobLabels)));

        // JobService.getKeyJobList: positions sharing welfare labels with the saved ones, best
        // match first, with a statistics text and up to two articles
        s.onSession("/channel/getKeyJobList.json", (r, u) -> {
            List<String> wanted = labels(u.keyjobLabels);
            List<Store.Position> matched = new ArrayList<>();
            List<Integer> percents = new ArrayList<>();
            for (Store.Position p : st.onlinePositions()) {
                int percent = percent(wanted, p);
                if (percent > 0) {
                    int at = 0;
                    while (at < percents.size() && percents.get(at) >= percent) {
                        at++;
                    }
                    matched.add(at, p);
                    percents.add(at, percent);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            int full = 0;
            long salaries = 0;
            for (int i = 0; i < matched.size(); i++) {
                Store.Position p = matched.get(i);
                if (percents.get(i) == 100) {
                    full++;
                }
                salaries += p.salary;
                if (rows.size() < KEY_JOBS) {
                    Store.Company c = st.company(p.companyId);
                    rows.add(obj(
                            "positionId", p.positionId,
                            "positionName", p.positionName,
                            "recommendPercent", percents.get(i),
                            "salaryName", p.salaryName,
                            "companyName", c.companyName,
                            "logoUrl", s.img(c.logo),
                            "send", st.application(u, p.positionId) != null));
                }
            }
            String analysis;
            if (wanted.isEmpty()) {
                analysis = "您还没有选择看重的福利，请先选择福利后再查找职位。";
            } else if (matched.isEmpty()) {
                analysis = "根据您看重的福利「" + String.join("、", wanted) + "」，暂时没有找到匹配的职位。";
            } else {
                analysis = "根据您看重的福利「" + String.join("、", wanted) + "」，共为您找到"
                        + matched.size() + "个匹配职位，其中" + full + "个职位完全匹配；匹配职位的平均月薪约为"
                        + (salaries / matched.size()) + "元。";
            }
            List<Map<String, Object>> articles = new ArrayList<>();
            for (Store.Article a : st.articles) {
                if (articles.size() >= ARTICLES) {
                    break;
                }
                articles.add(obj("articleId", a.articleId, "articleName", a.articleName));
            }
            return ok(obj(
                    "keyJobResultVoList", rows,
                    "statistics", obj("jobAnalysis", analysis),
                    "articles", articles));
        });

        // JobService.getArticleContent: the article's text as value
        s.on("/channel/getArticleContent.json", r -> {
            String id = r.p("articleId", "");
            for (Store.Article a : st.articles) {
                if (a.articleId.equals(id)) {
                    return ok(a.articleName, a.content);
                }
            }
            return fail("该文章不存在");
        });
    }

    /** Whether the position's name or its company's name or short name contains c. */
    private static boolean matches(Store st, Store.Position p, String c) {
        if (c.isEmpty()) {
            return true;
        }
        String k = c.toLowerCase(Locale.ROOT);
        Store.Company co = st.company(p.companyId);
        return p.positionName.toLowerCase(Locale.ROOT).contains(k)
                || (co.companyName != null && co.companyName.toLowerCase(Locale.ROOT).contains(k))
                || (co.shortName != null && co.shortName.toLowerCase(Locale.ROOT).contains(k));
    }

    /** Whether category id is c or lies under it. */
    private static boolean under(Store.Category c, int id) {
        if (c.pcId == id) {
            return true;
        }
        if (c.list != null) {
            for (Store.Category child : c.list) {
                if (under(child, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether category id lies under a category (inside parent) whose name is name. */
    private static boolean inCategoryNamed(Store.Category parent, int id, String name) {
        if (parent.pcName.equals(name) && under(parent, id)) {
            return true;
        }
        if (parent.list != null) {
            for (Store.Category child : parent.list) {
                if (inCategoryNamed(child, id, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether the position lies in region ci: the same id, a region inside ci, or (a
     * municipality) the province holding the city ci.
     */
    private static boolean inCity(Store st, Store.Position p, int ci) {
        return p.cityId == ci || contains(st.region(ci), p.cityId) || contains(st.region(p.cityId), ci);
    }

    private static boolean contains(Store.Region r, int id) {
        if (r == null) {
            return false;
        }
        for (List<Store.Region> children : List.of(
                r.majorList == null ? List.<Store.Region>of() : r.majorList,
                r.areaList == null ? List.<Store.Region>of() : r.areaList)) {
            for (Store.Region c : children) {
                if (c.RegionId == id || contains(c, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Page page (1-based) of size pageSize. */
    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * Math.max(1, pageSize));
        int to = Math.min(all.size(), from + Math.max(1, pageSize));
        return from >= to ? new ArrayList<T>() : new ArrayList<>(all.subList(from, to));
    }

    /** Comma-separated labels as a list, without empty ones; null gives an empty list. */
    private static List<String> labels(String text) {
        List<String> list = new ArrayList<>();
        if (text != null) {
            for (String l : text.split(",")) {
                if (!l.trim().isEmpty() && !list.contains(l)) {
                    list.add(l);
                }
            }
        }
        return list;
    }

    /** The share (0..100) of the wanted labels that the position offers. */
    private static int percent(List<String> wanted, Store.Position p) {
        if (wanted.isEmpty()) {
            return 0;
        }
        List<String> offered = labels(p.label);
        int n = 0;
        for (String w : wanted) {
            if (offered.contains(w)) {
                n++;
            }
        }
        return n * 100 / wanted.size();
    }

    /** Latest education as "school · major · degree", or null. */
    private static String education(Store.Resume res) {
        Store.Edu latest = null;
        for (Store.Edu e : res.eduList) {
            if (latest == null || String.valueOf(e.graduateTime).compareTo(String.valueOf(latest.graduateTime)) > 0) {
                latest = e;
            }
        }
        return latest == null ? null
                : join(latest.school, latest.major, Store.name(Store.DEGREES, latest.degree));
    }

    /** Latest work as "company · position", or null. */
    private static String experience(Store.Resume res) {
        Store.Work latest = null;
        for (Store.Work w : res.workList) {
            if (latest == null || String.valueOf(w.startTime).compareTo(String.valueOf(latest.startTime)) > 0) {
                latest = w;
            }
        }
        return latest == null ? null : join(latest.companyName, latest.positionName);
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(" · ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
