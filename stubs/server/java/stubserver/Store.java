package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Part of the backend stand-in: the in-memory data, seeded from stubs/server/seed.json, with the
 * dictionaries the app uses (pro/common/AppEnum) and the queries more than one area needs.
 * Entities keep image names (served by {@link StubServer#img(String)}), ids as ints and times as epoch
 * milliseconds. In seed.json a time may be written as "yyyy-MM-dd HH:mm" (Asia/Shanghai).
 * Only touch it from inside a handler (handlers run under the store's lock).
 */
public final class Store {

    // ---- dictionaries: index = level - 1, as AppEnum ----
    public static final String[] DEGREES = {"其他", "大专", "本科", "硕士", "博士"};
    public static final String[] EXPERIENCE = {"应届毕业生", "1-3年", "3-5年", "5-7年", "7-10年", "10年以上"};
    public static final String[] JOB_STATUS = {"应届生", "已离职，可快速到岗", "目前正在职，正考虑换个新环境", "暂时不想找工作"};
    public static final String[] WORK_NATURE = {"全职", "兼职", "实习"};
    public static final String[] SCALE = {"2K以下", "2K-5K", "5K-10K", "10K-15K", "15K-25K", "25K-55K", "55K以上"};
    /** Lower bounds (thousands) of the SCALE levels. */
    public static final int[] SCALE_FROM = {0, 2, 5, 10, 15, 25, 55};
    public static final String[] SKILL = {"了解", "熟悉", "掌握", "精通", "专家"};
    public static final String[] SEX = {"男", "女"};
    /** Application states (Application.sendStatus 1..5). */
    public static final String[] SEND_STATUS = {"投递成功", "被查看", "待沟通", "邀请面试", "不合适"};
    public static final int SENT = 1, VIEWED = 2, TO_COMMUNICATE = 3, INTERVIEW = 4, UNSUITABLE = 5;
    /** Resume types of an application: 1 online, 2 attachment. */
    public static final String[] RESUME_TYPE = {"在线简历", "附件简历"};

    /** The name of a 1-based level, or "" when out of range. */
    public static String name(String[] dict, int level) {
        return level >= 1 && level <= dict.length ? dict[level - 1] : "";
    }

    /** The SCALE level of a salary in thousands. */
    public static int scaleLevel(int thousands) {
        int level = 1;
        for (int i = 0; i < SCALE_FROM.length; i++) {
            if (thousands >= SCALE_FROM[i]) {
                level = i + 1;
            }
        }
        return level;
    }

    /** The 1-based level of a name, or 0. */
    public static int level(String[] dict, String name) {
        for (int i = 0; i < dict.length; i++) {
            if (dict[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    // ---- entities ----

    /** Position category; 3 levels, each with pcId, pcName and the next level in list. */
    public static class Category {
        public int pcId;
        public String pcName;
        public List<Category> list;
    }

    /** Region as in the app's raw/region_all: province → city (majorList) → district (areaList). */
    public static class Region {
        public int RegionId;
        public String RegionName;
        public List<Region> majorList;
        public List<Region> areaList;
    }

    /** A city of the city list (city.json). areaId is a region id. */
    public static class City {
        public int areaId;
        public String areaName;
    }

    public static class Company {
        public int companyId;
        public String companyName;
        public String shortName;
        /** Image name of the logo. */
        public String logo;
        /** Industry, e.g. 移动互联网. */
        public String signoryName;
        public String financingName;
        public String scaleName;
        /** Comma-separated, e.g. "移动互联网,B轮,500-2000人". */
        public String label;
        /** HTML. */
        public String introduction;
        public String addr;
        public String areaFullName;
        public int hrId;
        public List<Product> products = new ArrayList<>();
        public List<Course> courses = new ArrayList<>();
        /** Image names. */
        public List<String> albums = new ArrayList<>();
    }

    public static class Product {
        public String productName;
        public String typeName;
        public String description;
        /** Image name. */
        public String image;
    }

    public static class Course {
        public String mileStone;
        public String title;
        public String content;
    }

    public static class Position {
        public int positionId;
        public int companyId;
        /** Level-3 category id. */
        public int categoryId;
        public String positionName;
        /** City id (a city.json areaId / region_all level-2 id, or a municipality's province id). */
        public int cityId;
        public String areaName;
        /** Monthly salary in yuan (lower bound), and its display text. */
        public int salary;
        public String salaryName;
        /** Levels in DEGREES, EXPERIENCE, WORK_NATURE. */
        public int degrees;
        public int experience;
        public int workNature;
        public String temptation;
        /** HTML. */
        public String desContent;
        /** HTML. */
        public String reqContent;
        /** Comma-separated welfare labels (names of utils/WelfareData). */
        public String label;
        /** Publication time. */
        public long date;
        public int viewCount;
        public boolean online = true;
    }

    /** Key-job article. */
    public static class Article {
        public String articleId;
        public String articleName;
        public String content;
    }

    public static class User {
        public int userId;
        public String phone;
        public String email;
        /** Whether each login name is activated (AllLoginBean status 1). */
        public boolean phoneActive = true;
        public boolean emailActive = true;
        /** Password record: Base64 RSA ciphertext (see Passwords). */
        public String password;
        public Resume resume = new Resume();
        public List<Collect> collects = new ArrayList<>();
        /** Saved key-job labels, comma-separated; null = not saved. */
        public String keyjobLabels;
        public long registerTime;
    }

    public static class Collect {
        public int positionId;
        public long time;
    }

    public static class Resume {
        public int resumeId;
        public BaseInfo baseInfo;
        public Expect expect;
        public List<Work> workList = new ArrayList<>();
        public List<Edu> eduList = new ArrayList<>();
        public List<Project> proList = new ArrayList<>();
        public List<Skill> skiList = new ArrayList<>();
        public List<Show> showList = new ArrayList<>();
        /** HTML or null. */
        public String evaluation;
        /** Image name of the face (an upload's name after editFace), or null. */
        public String faceImg;
        /** Attachment resume: id (0 = none) and name. */
        public int outResumeId;
        public String outResumeName;
        public long outResumeCreateTime;
        /** 1 online, 2 attachment. */
        public int defaultFlag = 1;
        public long updateTime;
    }

    public static class BaseInfo {
        public int baseInfoId;
        public String userName;
        /** 1 男, 2 女. */
        public int sex;
        /** Birth year "yyyy". */
        public String birthday;
        public int proId;
        public int cityId;
        public int regionId;
        /** Display text "A-B-C". */
        public String area;
        public String mobilePhone;
        public String email;
        /** Levels in DEGREES, JOB_STATUS, EXPERIENCE. */
        public int degree;
        public int jobStatus;
        public int workingTime;
        /** The old app's fields: signature (ps) and work years as a number (wt), null = from workingTime. */
        public String signature;
        public Integer workYears;
    }

    public static class Expect {
        public int expectId;
        public int positionCategoryId;
        public String positionCategoryName;
        /** Level in WORK_NATURE. */
        public int workNature;
        public int proId;
        public int cityId;
        public int regionId;
        public String areaName;
        /** Salary as typed (thousands). */
        public int scale;
        public String scaleName;
        public String supplement;
    }

    public static class Work {
        public int experienceId;
        public String companyName;
        public String positionName;
        /** yyyyMM. */
        public String startTime;
        public String endTime;
        public String experience;
    }

    public static class Edu {
        public int educationId;
        /** Level in DEGREES. */
        public int degree;
        public String school;
        public String major;
        /** yyyyMM. */
        public String graduateTime;
        public String experience;
    }

    public static class Project {
        public int projectId;
        public String projectName;
        public String takeOffice;
        public String startTime;
        public String endTime;
        public String projectIntroduce;
    }

    public static class Skill {
        public int skillId;
        public String skillName;
        /** Level in SKILL. */
        public int skillLevel;
    }

    public static class Show {
        public int productionShowId;
        /** 1 image, 2 url. */
        public int showType;
        /** The link of a url row. */
        public String url;
        /** Image name of an image row. */
        public String image;
        public String describe;
        public String title;
    }

    /** A delivery of a resume to a position. */
    public static class Application {
        public int applyId;
        /** The old app's self-recommendations: {recommendId, content, createTime}, at most 5. */
        public List<Map<String, Object>> recommends = new ArrayList<>();
        public int userId;
        public int positionId;
        /** 1 online, 2 attachment (RESUME_TYPE). */
        public int resumeType = 1;
        /** 1..5, see SEND_STATUS. */
        public int sendStatus = SENT;
        public long applyTime;
        /** When the company set it to "待沟通" (0 = not yet). */
        public long communicateTime;
        /** Reason when unsuitable. */
        public String result;
        public long updateTime;
    }

    /** An interview invitation. */
    public static class Interview {
        public int interviewId;
        public int userId;
        public int positionId;
        public int applyId;
        public long interviewTime;
        /** When the invitation was sent. */
        public long interTime;
        public String linkMan;
        public String telephone;
        public String interviewAddr;
        public String hrMessage;
        /** Null unless rejected. */
        public String result;
    }

    public static class Feedback {
        public int userId;
        public String content;
        public String email;
        public String phone;
        public long time;
    }

    public static class Upload {
        public int id;
        /** Image name: "up" + id. */
        public String name;
        public int userId;
        public String fileName;
        public String contentType;
        public byte[] bytes;
    }

    public static class Mail {
        public String to;
        public String subject;
        public String text;
        public long time;
    }

    /** The newest release (update.json). */
    public static class Release {
        /** API version the newest app sends (the app's ConstData.version). */
        public String version;
        /** Its version name (BuildConfig.VERSION_NAME). */
        public String versionName;
        /** Apps older than this must update (type 2). */
        public String minVersion;
    }

    /** seed.json. */
    static class Seed {
        List<Category> categories;
        List<Region> regions;
        List<City> cities;
        List<Company> companies;
        List<Position> positions;
        List<Article> articles;
        List<User> users;
        List<Application> applications;
        List<Interview> interviews;
        Release release;
    }

    // ---- the data ----

    public final StubServer server;
    public List<Category> categories = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    public List<City> cities = new ArrayList<>();
    public final Map<Integer, Company> companies = new LinkedHashMap<>();
    public final Map<Integer, Position> positions = new LinkedHashMap<>();
    public List<Article> articles = new ArrayList<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** session id → user id. */
    public final Map<String, Integer> sessions = new LinkedHashMap<>();
    /** "purpose:target" → 6-digit code; purpose register, reset, bind or change. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    public final List<Mail> mails = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final Map<Integer, Upload> uploads = new LinkedHashMap<>();
    public final List<Application> applications = new ArrayList<>();
    public final List<Interview> interviews = new ArrayList<>();
    public Release release;

    private int nextId = 10000;
    private final SecureRandom random = new SecureRandom();

    private Store(StubServer server) {
        this.server = server;
    }

    static Store load(StubServer server) {
        Store s = new Store(server);
        s.reset();
        return s;
    }

    /** Puts the data back as the seed has it (same Store object); ids keep counting up. */
    public void reset() {
        Path file = seedFile();
        String text;
        try {
            text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read seed " + file, e);
        }
        JsonDeserializer<Long> time = (json, type, ctx) -> {
            JsonPrimitive p = json.getAsJsonPrimitive();
            return p.isNumber() ? p.getAsLong() : parseTime(p.getAsString());
        };
        Seed seed = new GsonBuilder()
                .registerTypeAdapter(long.class, time)
                .registerTypeAdapter(Long.class, time)
                .create().fromJson(text, Seed.class);
        categories = seed.categories;
        regions = seed.regions;
        cities = seed.cities;
        articles = seed.articles;
        release = seed.release;
        companies.clear();
        for (Company c : seed.companies) {
            companies.put(c.companyId, c);
        }
        positions.clear();
        for (Position p : seed.positions) {
            positions.put(p.positionId, p);
        }
        users.clear();
        for (User u : seed.users) {
            // the seed holds the plain password; only its ciphertext is kept
            u.password = Passwords.encrypt(u.password);
            users.put(u.userId, u);
        }
        applications.clear();
        applications.addAll(seed.applications);
        interviews.clear();
        interviews.addAll(seed.interviews);
        sessions.clear();
        codes.clear();
        mails.clear();
        feedback.clear();
        uploads.clear();
    }

    private static Path seedFile() {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) {
            return Paths.get(prop);
        }
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) {
                return p;
            }
            dir = dir.getParent();
        }
        throw new IllegalStateException("stub server: stubs/server/seed.json not found from "
                + Paths.get("").toAbsolutePath() + " (set -Dstubserver.seed=FILE)");
    }

    static long parseTime(String s) {
        SimpleDateFormat f = new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            return f.parse(s).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad time in seed: " + s);
        }
    }

    /** A fresh id for any new entity. */
    public int nextId() {
        return nextId++;
    }

    // ---- users and sessions ----

    /** The user with this phone or e-mail (case-insensitive for e-mail), or null. */
    public User userByLogin(String ln) {
        if (ln == null || ln.trim().isEmpty()) {
            return null;
        }
        String n = ln.trim();
        for (User u : users.values()) {
            if (n.equals(u.phone) || (u.email != null && n.equalsIgnoreCase(u.email))) {
                return u;
            }
        }
        return null;
    }

    public User userOfSession(String sessionId) {
        Integer id = sessionId == null ? null : sessions.get(sessionId);
        return id == null ? null : users.get(id);
    }

    public String newSession(User u) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, u.userId);
        return id;
    }

    public void endSession(String sessionId) {
        sessions.remove(sessionId);
    }

    /** A new user with an empty online resume. */
    public User newUser(String phone, String email, String password) {
        User u = new User();
        u.userId = nextId();
        u.phone = phone;
        u.email = email;
        u.password = password;
        u.registerTime = System.currentTimeMillis();
        u.resume.resumeId = nextId();
        users.put(u.userId, u);
        return u;
    }

    // ---- codes and mails ----

    /** Makes, keeps and logs a 6-digit code for purpose (register, reset, bind, change) and target. */
    public String newCode(String purpose, String target) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + target, code);
        server.log("验证码 " + purpose + " " + target + ": " + code);
        return code;
    }

    /** Whether code is the one last sent for purpose and target; a right code is used up. */
    public boolean useCode(String purpose, String target, String code) {
        String key = purpose + ":" + target;
        String c = codes.get(key);
        if (c != null && code != null && c.equals(code.trim())) {
            codes.remove(key);
            return true;
        }
        return false;
    }

    /** Uses a right code like useCode and keeps that target passed it, for a later step without the code. */
    public boolean checkCode(String purpose, String target, String code) {
        if (!useCode(purpose, target, code)) {
            return false;
        }
        codes.put("checked:" + purpose + ":" + target, code);
        return true;
    }

    /** Whether target passed checkCode for purpose; the check is used up. */
    public boolean useChecked(String purpose, String target) {
        return codes.remove("checked:" + purpose + ":" + target) != null;
    }

    public void sendMail(String to, String subject, String text) {
        Mail m = new Mail();
        m.to = to;
        m.subject = subject;
        m.text = text;
        m.time = System.currentTimeMillis();
        mails.add(m);
        server.log("邮件 to " + to + " [" + subject + "] " + text);
    }

    public String lastMail(String to) {
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i).to.equalsIgnoreCase(to)) {
                return mails.get(i).subject + "\n" + mails.get(i).text;
            }
        }
        return null;
    }

    // ---- uploads ----

    public Upload addUpload(User u, String fileName, String contentType, byte[] bytes) {
        Upload up = new Upload();
        up.id = nextId();
        up.name = "up" + up.id;
        up.userId = u.userId;
        up.fileName = fileName;
        up.contentType = contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType;
        up.bytes = bytes;
        uploads.put(up.id, up);
        return up;
    }

    public Upload uploadByName(String name) {
        if (name.startsWith("up")) {
            try {
                return uploads.get(Integer.parseInt(name.substring(2)));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    // ---- positions and companies ----

    public Position position(int id) {
        return positions.get(id);
    }

    public Company company(int id) {
        return companies.get(id);
    }

    /** Online positions, newest first. */
    public List<Position> onlinePositions() {
        List<Position> list = new ArrayList<>();
        for (Position p : positions.values()) {
            if (p.online) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingLong((Position p) -> p.date).reversed());
        return list;
    }

    /** Online positions of one company, newest first. */
    public List<Position> companyPositions(int companyId) {
        List<Position> list = new ArrayList<>();
        for (Position p : onlinePositions()) {
            if (p.companyId == companyId) {
                list.add(p);
            }
        }
        return list;
    }

    /**
     * A position as a row of the position lists (AppIndexBean / ListCollectionBean value item):
     * positionId, positionName, companyId, companyName, companyShortName, salary, salaryName, date
     * (epoch ms as text), viewCount (text), areaName, degrees(Name), experience(Name),
     * workNature(Name), temptation, companyLabel, logoUrl.
     */
    public Map<String, Object> positionRow(Position p) {
        Company c = company(p.companyId);
        return StubServer.obj(
                "positionId", p.positionId,
                "positionName", p.positionName,
                "companyId", p.companyId,
                "companyName", c.companyName,
                "companyShortName", c.shortName,
                "salary", p.salary,
                "salaryName", p.salaryName,
                "date", String.valueOf(p.date),
                "viewCount", String.valueOf(p.viewCount),
                "areaName", p.areaName,
                "degrees", p.degrees,
                "degreesName", name(DEGREES, p.degrees),
                "experience", p.experience,
                "experienceName", name(EXPERIENCE, p.experience),
                "workNatureName", name(WORK_NATURE, p.workNature),
                "temptation", p.temptation,
                "companyLabel", c.label,
                "logoUrl", server.img(c.logo));
    }

    // ---- categories and regions ----

    /** A category of any level by id, or null. */
    public Category category(int pcId) {
        return findCategory(categories, pcId);
    }

    private static Category findCategory(List<Category> list, int id) {
        if (list == null) {
            return null;
        }
        for (Category c : list) {
            if (c.pcId == id) {
                return c;
            }
            Category in = findCategory(c.list, id);
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    /** A region of any level by id, or null. */
    public Region region(int id) {
        return findRegion(regions, id);
    }

    private static Region findRegion(List<Region> list, int id) {
        if (list == null) {
            return null;
        }
        for (Region r : list) {
            if (r.RegionId == id) {
                return r;
            }
            Region in = findRegion(r.majorList, id);
            if (in == null) {
                in = findRegion(r.areaList, id);
            }
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    /** Display text of region ids, e.g. "河南-郑州-金水区" (unknown or 0 ids are left out). */
    public String regionText(int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            Region r = id == 0 ? null : region(id);
            if (r != null) {
                if (sb.length() > 0) {
                    sb.append('-');
                }
                sb.append(r.RegionName);
            }
        }
        return sb.toString();
    }

    // ---- applications, interviews, collections ----

    public Application application(User u, int positionId) {
        for (Application a : applications) {
            if (a.userId == u.userId && a.positionId == positionId) {
                return a;
            }
        }
        return null;
    }

    /** Delivers u's default resume to p: a new application in state SENT. */
    public Application apply(User u, Position p) {
        Application a = new Application();
        a.applyId = nextId();
        a.userId = u.userId;
        a.positionId = p.positionId;
        a.resumeType = u.resume.defaultFlag == 2 && u.resume.outResumeId != 0 ? 2 : 1;
        a.sendStatus = SENT;
        a.applyTime = System.currentTimeMillis();
        a.updateTime = a.applyTime;
        applications.add(a);
        server.log("投递 user " + u.userId + " → position " + p.positionId + " (" + p.positionName + ")");
        return a;
    }

    /** u's applications, newest first. */
    public List<Application> applications(User u) {
        List<Application> list = new ArrayList<>();
        for (Application a : applications) {
            if (a.userId == u.userId) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingLong((Application a) -> a.applyTime).reversed());
        return list;
    }

    /** u's interviews, newest invitation first. */
    public List<Interview> interviews(User u) {
        List<Interview> list = new ArrayList<>();
        for (Interview i : interviews) {
            if (i.userId == u.userId) {
                list.add(i);
            }
        }
        list.sort(Comparator.comparingLong((Interview i) -> i.interTime).reversed());
        return list;
    }

    public boolean collected(User u, int positionId) {
        for (Collect c : u.collects) {
            if (c.positionId == positionId) {
                return true;
            }
        }
        return false;
    }

    /** Adds a collection; false if it was there already. */
    public boolean collect(User u, int positionId) {
        if (collected(u, positionId)) {
            return false;
        }
        Collect c = new Collect();
        c.positionId = positionId;
        c.time = System.currentTimeMillis();
        u.collects.add(c);
        return true;
    }

    /** Removes a collection; false if there was none. */
    public boolean uncollect(User u, int positionId) {
        return u.collects.removeIf(c -> c.positionId == positionId);
    }

    // ---- resume ----

    /** Completion of the online resume as the app shows it, e.g. "85%". */
    public static String cent(Resume r) {
        int c = 0;
        if (r.baseInfo != null) {
            c += 30;
        }
        if (r.expect != null) {
            c += 20;
        }
        if (!r.workList.isEmpty()) {
            c += 15;
        }
        if (!r.eduList.isEmpty()) {
            c += 15;
        }
        if (!r.proList.isEmpty()) {
            c += 5;
        }
        if (!r.skiList.isEmpty()) {
            c += 5;
        }
        if (!r.showList.isEmpty()) {
            c += 5;
        }
        if (r.evaluation != null && !r.evaluation.isEmpty()) {
            c += 5;
        }
        return c + "%";
    }

    /** Age from a birth year "yyyy" (0 if unknown). */
    public static int age(String birthYear) {
        try {
            return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthYear.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The resume touched now. */
    public static void touch(Resume r) {
        r.updateTime = System.currentTimeMillis();
    }
}
