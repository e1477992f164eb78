package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

/**
 * Part of the backend stand-in: the endpoints of the message and resume areas:
 * the user's applications by state, interview invitations, unsuitable
 * applications, and the online resume with all its sections. Already served elsewhere (not
 * registered here): /positionNew.json, /resume/allresume.json, /resume/biInfo.json,
 * /resume/setDefault.json, /resume/editFace.json (CoreApi). /resume/apr.json and /resume/epr.json
 * have no caller in the app and are not served.
 */
final class MessageResumeApi {

    /** Message of /resume/ari.json without a resume: the app's R.string.main_resume_no, exactly. */
    static final String NO_RESUME = "暂无简历";

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    private static final Pattern YEAR = Pattern.compile("\\d{4}");
    private static final Pattern MONTH = Pattern.compile("\\d{4}(0[1-9]|1[0-2])");

    /** The app's limits (ResumeActivity). */
    private static final int MAX_WORK = 8, MAX_EDU = 5, MAX_PROJECT = 10, MAX_SKILL = 10;

    private MessageResumeApi() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        // ---- message: MessageService, reply HasDeliverBean ----

        // type 1: all the user's applications; type 2: those waiting for communication
        s.onSession("/position/appResume.json", (r, u) -> {
            int type = r.i("type", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Application a : st.applications(u)) {
                Store.Position p = st.position(a.positionId);
                if (p == null || (type == 2 && a.sendStatus != Store.TO_COMMUNICATE)) {
                    continue;
                }
                rows.add(applicationRow(s, st, a, p));
            }
            return ok(page(rows, r));
        });

        // the older screens may ask for one company's interviews (companyId), leaving one position out (otherThan)
        s.onSession("/personal/interviewPos.json", (r, u) -> {
            int companyId = r.i("companyId", 0), otherThan = r.i("otherThan", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Interview i : st.interviews(u)) {
                Store.Position p = st.position(i.positionId);
                if (p == null || (companyId != 0 && p.companyId != companyId)
                        || (otherThan != 0 && p.positionId == otherThan)) {
                    continue;
                }
                Store.Application a = applicationById(st, i.applyId);
                Map<String, Object> row = a != null ? applicationRow(s, st, a, p) : positionRow(s, st, p);
                row.put("interviewTime", String.valueOf(i.interviewTime));
                row.put("interTime", String.valueOf(i.interTime));
                row.put("linkMan", i.linkMan);
                row.put("telephone", i.telephone);
                row.put("interviewAddr", i.interviewAddr);
                row.put("hrMessage", i.hrMessage);
                row.put("result", i.result);
                rows.add(row);
            }
            return ok(page(rows, r));
        });

        s.onSession("/personal/unsuitablePos.json", (r, u) -> {
            List<Store.Application> list = new ArrayList<>();
            for (Store.Application a : st.applications(u)) {
                if (a.sendStatus == Store.UNSUITABLE && st.position(a.positionId) != null) {
                    list.add(a);
                }
            }
            list.sort(Comparator.comparingLong((Store.Application a) -> a.updateTime).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Application a : list) {
                rows.add(applicationRow(s, st, a, st.position(a.positionId)));
            }
            return ok(page(rows, r));
        });

        // ---- resume: ResumeService ----

        // a missing, empty or "null" resumeId means the user's own resume
        s.onSession("/resume/ari.json", (r, u) -> {
            if (!ownResume(r.p("resumeId"), u)) {
                return fail("简历不存在");
            }
            Store.Resume rs = u.resume;
            if (rs.baseInfo == null) {
                return fail(NO_RESUME);
            }
            return ok(oldResumeKeys(s, rs, resumeValue(s, rs)));
        });

        s.onSession("/resume/ex.json", (r, u) -> {
            Store.Expect e = u.resume.expect;
            if (e == null) {
                return fail("暂无期望职位");
            }
            return ok(obj("workExpect", obj(
                    "expectId", e.expectId,
                    "positionCategoryId", e.positionCategoryId,
                    "positionCategoryName", e.positionCategoryName,
                    "workNature", e.workNature,
                    "workNatureName", Store.name(Store.WORK_NATURE, e.workNature),
                    "proId", e.proId,
                    "cityId", e.cityId,
                    "regionId", e.regionId,
                    "areaName", e.areaName,
                    "scale", e.scale,
                    "scaleName", e.scaleName,
                    "scaleLevel", Store.scaleLevel(e.scale),
                    "supplement", e.supplement)));
        });

        // The older screens' interview notice (no app endpoint): the user's latest invitation for position pid.
        s.onSession("/personal/interviewDetail.json", (r, u) -> {
            int pid = r.i("pid", 0);
            for (Store.Interview i : st.interviews(u)) {
                Store.Position p = st.position(i.positionId);
                if (p == null || p.positionId != pid) {
                    continue;
                }
                Store.Company c = st.company(p.companyId);
                Store.Application a = applicationById(st, i.applyId);
                return ok(obj(
                        "title", p.positionName,
                        "money", p.salaryName,
                        "interviewTime", String.valueOf(i.interviewTime),
                        "companyName", c.companyName,
                        "contactName", i.linkMan == null ? "" : i.linkMan,
                        "contactPhone", i.telephone == null ? "" : i.telephone,
                        "place", i.interviewAddr == null ? "" : i.interviewAddr,
                        "source", Store.name(Store.RESUME_TYPE, a == null ? 1 : a.resumeType),
                        "logo", s.img(c.logo)));
            }
            return fail("暂无面试通知");
        });

        // no base info yet: status true without a value, so the form stays empty and saves with abi
        s.onSession("/resume/bi.json", (r, u) -> {
            Store.BaseInfo b = u.resume.baseInfo;
            if (b == null) {
                return ok();
            }
            return ok(obj(
                    "baseInfoId", b.baseInfoId,
                    "userName", b.userName,
                    "sex", b.sex,
                    "birthday", b.birthday,
                    "proId", b.proId,
                    "cityId", b.cityId,
                    "regionId", b.regionId,
                    "area", b.area,
                    "mobilePhone", b.mobilePhone,
                    "email", b.email,
                    "degreeName", Store.name(Store.DEGREES, b.degree),
                    "jobStatusName", Store.name(Store.JOB_STATUS, b.jobStatus),
                    "workingTime", b.workingTime,
                    // the old app's keys (OnlineMyMessageActivity, ResumePreviewActivity)
                    "degree", b.degree,
                    "jobStatus", b.jobStatus,
                    "age", String.valueOf(Store.age(b.birthday)),
                    "signature", b.signature == null ? "" : b.signature,
                    "workYears", workYears(b)));
        });

        s.onSession("/resume/abi.json", (r, u) -> saveBaseInfo(st, r, u, false));
        s.onSession("/resume/ebi.json", (r, u) -> saveBaseInfo(st, r, u, true));

        s.onSession("/resume/aex.json", (r, u) -> saveExpect(st, r, u, false));
        s.onSession("/resume/eex.json", (r, u) -> saveExpect(st, r, u, true));

        // work experience
        s.onSession("/resume/aexp.json", (r, u) -> saveWork(st, r, u, false));
        s.onSession("/resume/eexp.json", (r, u) -> saveWork(st, r, u, true));
        s.onSession("/resume/dexp.json", (r, u) -> {
            int id = r.i("ei", -1);
            return deleted(u.resume, u.resume.workList.removeIf(w -> w.experienceId == id));
        });

        // education
        s.onSession("/resume/are.json", (r, u) -> saveEdu(st, r, u, false));
        s.onSession("/resume/ere.json", (r, u) -> saveEdu(st, r, u, true));
        s.onSession("/resume/dre.json", (r, u) -> {
            int id = r.i("ei", -1);
            return deleted(u.resume, u.resume.eduList.removeIf(e -> e.educationId == id));
        });

        // projects
        s.onSession("/resume/apro.json", (r, u) -> saveProject(st, r, u, false));
        s.onSession("/resume/epro.json", (r, u) -> saveProject(st, r, u, true));
        s.onSession("/resume/dpro.json", (r, u) -> {
            int id = r.i("pi", -1);
            return deleted(u.resume, u.resume.proList.removeIf(p -> p.projectId == id));
        });

        // skills
        s.onSession("/resume/ask.json", (r, u) -> saveSkill(st, r, u, false));
        s.onSession("/resume/esk.json", (r, u) -> saveSkill(st, r, u, true));
        s.onSession("/resume/dsk.json", (r, u) -> {
            int id = r.i("si", -1);
            return deleted(u.resume, u.resume.skiList.removeIf(k -> k.skillId == id));
        });

        // productions (url and image rows)
        s.onSession("/resume/dpr.json", (r, u) -> {
            int id = r.i("pi", -1);
            return deleted(u.resume, u.resume.showList.removeIf(p -> p.productionShowId == id));
        });
        s.onSession("/resume/apr.json", (r, u) -> saveUrlShow(st, r, u, false));
        s.onSession("/resume/epr.json", (r, u) -> saveUrlShow(st, r, u, true));

        // self evaluation; an empty text clears it
        s.onSession("/resume/eva.json", (r, u) -> {
            if (u.resume.baseInfo == null) {
                return fail("请先完善基本信息");
            }
            String ev = r.p("ev", "").trim();
            if (ev.length() > 200) {
                return fail("自我评价不能超过200字");
            }
            u.resume.evaluation = ev.isEmpty() ? null : ev;
            Store.touch(u.resume);
            // percent: the completion the old app (MyselfEvaluateActivity) shows
            return obj("status", true, "message", "保存成功", "percent", Store.cent(u.resume));
        });

        // ---- the old app's self-recommendations on one application (RecommendMyselfActivity) ----

        s.onSession("/recommend/list.json", (r, u) -> {
            Store.Application a = ownApplication(st, u, r.i("applicationId", -1));
            return a == null ? fail("投递记录不存在") : ok(a.recommends);
        });

        s.onSession("/recommend/submit.json", (r, u) -> {
            Store.Application a = ownApplication(st, u, r.i("applicationId", -1));
            if (a == null) {
                return fail("投递记录不存在");
            }
            String content = r.p("content", "").trim();
            if (content.isEmpty()) {
                return fail("请输入自荐内容");
            }
            if (content.length() > 200) {
                return fail("自荐内容不能超过200字");
            }
            if (a.recommends.size() >= MAX_RECOMMEND) {
                return fail("每个职位最多自荐" + MAX_RECOMMEND + "次");
            }
            Map<String, Object> item = obj(
                    "recommendId", st.nextId(),
                    "content", content,
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            a.recommends.add(item);
            return ok("发送成功", item);
        });
    }

    // ---- message rows ----

    /** A HasDeliverBean.ValueBean of a position (no application state). */
    private static Map<String, Object> positionRow(StubServer s, Store st, Store.Position p) {
        Store.Company c = st.company(p.companyId);
        return obj(
                "positionId", p.positionId,
                "companyId", p.companyId,
                "positionName", p.positionName,
                "salaryName", p.salaryName,
                "companyName", c.companyName,
                "areaName", p.areaName,
                "resumeTypeName", Store.name(Store.RESUME_TYPE, 1),
                "logoUrl", s.img(c.logo));
    }

    /** A HasDeliverBean.ValueBean of an application: the position plus state and times. */
    private static Map<String, Object> applicationRow(StubServer s, Store st, Store.Application a, Store.Position p) {
        Map<String, Object> row = positionRow(s, st, p);
        row.put("sendStatus", a.sendStatus);
        row.put("resumeTypeName", Store.name(Store.RESUME_TYPE, a.resumeType));
        row.put("applyTime", String.valueOf(a.applyTime));
        row.put("communicateTime", a.communicateTime == 0 ? null : String.valueOf(a.communicateTime));
        row.put("updateTime", a.updateTime);
        row.put("result", a.result);
        return row;
    }

    private static Store.Application applicationById(Store st, int applyId) {
        for (Store.Application a : st.applications) {
            if (a.applyId == applyId) {
                return a;
            }
        }
        return null;
    }

    /** One page (page from 1, pageSize rows) of rows. */
    private static <T> List<T> page(List<T> rows, StubServer.Req r) {
        int page = Math.max(1, r.i("page", 1));
        int size = Math.max(1, r.i("pageSize", 15));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // ---- resume ----

    private static boolean ownResume(String rid, Store.User u) {
        if (rid == null || rid.trim().isEmpty() || "null".equals(rid.trim())) {
            return true;
        }
        try {
            return Integer.parseInt(rid.trim()) == u.resume.resumeId;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** ResumeBean.ValueBean; the lists are never null, each flag says whether its section is filled. */
    private static Map<String, Object> resumeValue(StubServer s, Store.Resume rs) {
        Store.BaseInfo b = rs.baseInfo;
        List<Store.Work> work = new ArrayList<>(rs.workList);
        work.sort(Comparator.comparing((Store.Work w) -> w.startTime, Comparator.nullsLast(Comparator.reverseOrder())));
        List<Store.Edu> edu = new ArrayList<>(rs.eduList);
        edu.sort(Comparator.comparing((Store.Edu e) -> e.graduateTime, Comparator.nullsLast(Comparator.reverseOrder())));
        List<Store.Project> pro = new ArrayList<>(rs.proList);
        pro.sort(Comparator.comparing((Store.Project p) -> p.startTime, Comparator.nullsLast(Comparator.reverseOrder())));
        List<Map<String, Object>> shows = new ArrayList<>();
        for (Store.Show sh : rs.showList) {
            shows.add(obj(
                    "productionShowId", sh.productionShowId,
                    "showType", sh.showType,
                    // an image row's url is the image itself
                    "url", sh.showType == 1 ? s.img(sh.image) : sh.url,
                    "title", sh.title,
                    "describe", sh.describe));
        }
        return obj(
                "baseInfoFlag", true,
                "expectFlag", rs.expect != null,
                "experienceFlag", !rs.workList.isEmpty(),
                "educationFlag", !rs.eduList.isEmpty(),
                "projectFlag", !rs.proList.isEmpty(),
                "skillFlag", !rs.skiList.isEmpty(),
                "productionShowFlag", !rs.showList.isEmpty(),
                "userName", b.userName,
                "sex", b.sex,
                "birthday", b.birthday,
                "workingTime", b.workingTime,
                "jobStatusName", Store.name(Store.JOB_STATUS, b.jobStatus),
                "mobilePhone", b.mobilePhone,
                "email", b.email,
                "faceUrl", rs.faceImg == null ? null : s.img(rs.faceImg),
                "degree", b.degree,
                "evaluation", rs.evaluation,
                "workList", work,
                "eduList", edu,
                "proList", pro,
                "skiList", rs.skiList,
                "showList", shows,
                "templates", new ArrayList<>());
    }

    private static Object saveBaseInfo(Store st, StubServer.Req r, Store.User u, boolean edit) {
        Store.Resume rs = u.resume;
        if (edit && (rs.baseInfo == null || r.i("bii", -1) != rs.baseInfo.baseInfoId)) {
            return fail("基本信息不存在");
        }
        String name = r.p("un", "").trim();
        String birth = r.p("bi", "").trim();
        String phone = r.p("mp", "").trim();
        String email = r.p("em", "").trim();
        int sex = r.i("se", 0), status = r.i("js", 0), time = r.i("wt", 0), degree = r.i("de", 0);
        int pro = r.i("pro", 0), city = r.i("city", 0), re = r.i("re", 0);
        // the old app (OnlineMyMessageActivity) sends the age as bi, the city name as ai, the
        // work years as wt and a signature ps; the program sends ai too, beside pro/city/re
        boolean old = r.p("ai") != null && r.p("pro") == null;
        if (old) {
            if (birth.matches("\\d{1,3}")) {
                birth = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birth));
            }
            int[] ids = regionIds(st, r.p("ai", ""));
            pro = ids[0];
            city = ids[1];
            re = ids[2];
            time = experienceLevel(r.i("wt", -1));
        }
        if (name.isEmpty() || name.length() > 15) {
            return fail("请输入姓名（不超过15个字）");
        }
        if (sex != 1 && sex != 2) {
            return fail("请选择性别");
        }
        if (!YEAR.matcher(birth).matches()) {
            return fail("请选择出生年份");
        }
        if (!PHONE.matcher(phone).matches()) {
            return fail("手机号码格式不正确");
        }
        if (!EMAIL.matcher(email).matches()) {
            return fail("邮箱格式不正确");
        }
        if (Store.name(Store.JOB_STATUS, status).isEmpty() || Store.name(Store.EXPERIENCE, time).isEmpty()
                || Store.name(Store.DEGREES, degree).isEmpty()) {
            return fail("请选择学历、求职状态和工作年限");
        }
        String area = areaText(st, pro, city, re);
        if (area.isEmpty()) {
            return fail("请选择现居住地");
        }
        Store.BaseInfo b = rs.baseInfo;
        if (b == null) {
            b = new Store.BaseInfo();
            b.baseInfoId = st.nextId();
            rs.baseInfo = b;
        }
        b.userName = name;
        b.sex = sex;
        b.birthday = birth;
        b.mobilePhone = phone;
        b.email = email;
        b.jobStatus = status;
        b.workingTime = time;
        b.degree = degree;
        b.proId = pro;
        b.cityId = city;
        b.regionId = re;
        // the old app's place is kept as chosen: its city list has cities that the regions lack
        b.area = old ? r.p("ai").trim() : area;
        if (old) {
            b.signature = r.p("ps", "").trim();
            b.workYears = r.i("wt", 0);
        } else {
            b.workYears = null;
        }
        Store.touch(rs);
        return obj("status", true, "message", "保存成功", "resumeId", String.valueOf(rs.resumeId), "percent", Store.cent(rs));
    }

    private static Object saveExpect(Store st, StubServer.Req r, Store.User u, boolean edit) {
        Store.Resume rs = u.resume;
        if (rs.baseInfo == null) {
            return fail("请先完善基本信息");
        }
        if (edit && (rs.expect == null || r.i("ei", -1) != rs.expect.expectId)) {
            return fail("期望职位不存在");
        }
        int pci = r.i("pci", 0), wn = r.i("wn", 0), sc = r.i("sc", -1);
        int pro = r.i("pro", 0), city = r.i("city", 0), re = r.i("re", 0);
        // the older screens send the city list's areaId as ai (a city, or a municipality's
        // province) and sc as a level of SCALE
        boolean old = r.p("ai") != null;
        if (old) {
            int ai = r.i("ai", 0);
            Store.Region region = st.region(ai);
            city = ai;
            // a province (municipality) holds cities; a city's province is its id / 100
            pro = region != null && region.majorList != null ? ai : ai / 100;
            re = 0;
            sc = Store.name(Store.SCALE, sc).isEmpty() ? -1 : Store.SCALE_FROM[sc - 1];
        }
        Store.Category c = st.category(pci);
        String pcn = c != null ? c.pcName : r.p("pcn", "").trim();
        if (pci == 0 || pcn.isEmpty()) {
            return fail("请选择期望职位");
        }
        if (Store.name(Store.WORK_NATURE, wn).isEmpty()) {
            return fail("请选择工作类型");
        }
        String area = areaText(st, pro, city, re);
        if (area.isEmpty()) {
            return fail("请选择期望城市");
        }
        if (sc < 0 || sc > 99) {
            return fail("请输入期望月薪");
        }
        String su = r.p("su", "").trim();
        if (su.length() > 200) {
            return fail("补充说明不能超过200字");
        }
        Store.Expect e = rs.expect;
        if (e == null) {
            e = new Store.Expect();
            e.expectId = st.nextId();
            rs.expect = e;
        }
        e.positionCategoryId = pci;
        e.positionCategoryName = pcn;
        e.workNature = wn;
        e.proId = pro;
        e.cityId = city;
        e.regionId = re;
        e.areaName = area;
        e.scale = sc;
        e.scaleName = old ? Store.name(Store.SCALE, Store.scaleLevel(sc)) : sc + "K";
        e.supplement = su;
        Store.touch(rs);
        // the older screens read the id, the completion and whether the required sections are there
        return ok("保存成功", obj(
                "expectId", e.expectId,
                "percent", Integer.parseInt(Store.cent(rs).replace("%", "")),
                "complete", rs.baseInfo != null && !rs.eduList.isEmpty() && !rs.workList.isEmpty()));
    }

    private static Object saveWork(Store st, StubServer.Req r, Store.User u, boolean edit) {
        Store.Resume rs = u.resume;
        if (rs.baseInfo == null) {
            return fail("请先完善基本信息");
        }
        Store.Work w = null;
        if (edit) {
            int id = r.i("ei", -1);
            for (Store.Work x : rs.workList) {
                if (x.experienceId == id) {
                    w = x;
                }
            }
            if (w == null) {
                return fail("工作经历不存在");
            }
        } else if (rs.workList.size() >= MAX_WORK) {
            return fail("工作经历最多添加" + MAX_WORK + "条");
        }
        String cn = r.p("cn", "").trim(), pn = r.p("pn", "").trim(), ex = r.p("ex", "").trim();
        String start = month(r.p("st")), end = month(r.p("et"));
        if (cn.isEmpty() || cn.length() > 30) {
            return fail("请输入公司名称（不超过30个字）");
        }
        if (pn.isEmpty() || pn.length() > 25) {
            return fail("请输入职位名称（不超过25个字）");
        }
        Object bad = checkTimes(start, end);
        if (bad != null) {
            return bad;
        }
        if (ex.length() > 600) {
            return fail("工作内容不能超过600字");
        }
        if (w == null) {
            w = new Store.Work();
            w.experienceId = st.nextId();
            rs.workList.add(w);
        }
        w.companyName = cn;
        w.positionName = pn;
        w.startTime = start;
        w.endTime = end;
        w.experience = ex;
        Store.touch(rs);
        return ok("保存成功", null);
    }

    private static Object saveEdu(Store st, StubServer.Req r, Store.User u, boolean edit) {
        Store.Resume rs = u.resume;
        if (rs.baseInfo == null) {
            return fail("请先完善基本信息");
        }
        Store.Edu e = null;
        if (edit) {
            int id = r.i("ei", -1);
            for (Store.Edu x : rs.eduList) {
                if (x.educationId == id) {
                    e = x;
                }
            }
            if (e == null) {
                return fail("教育经历不存在");
            }
        } else if (rs.eduList.size() >= MAX_EDU) {
            return fail("教育经历最多添加" + MAX_EDU + "条");
        }
        String sc = r.p("sc", "").trim(), ma = r.p("ma", "").trim(), ex = r.p("ex", "").trim();
        String gt = month(r.p("gt"));
        if (sc.isEmpty() || sc.length() > 30) {
            return fail("请输入学校名称（不超过30个字）");
        }
        if (ma.isEmpty() || ma.length() > 25) {
            return fail("请输入专业名称（不超过25个字）");
        }
        if (gt == null) {
            return fail("请选择毕业时间");
        }
        if (ex.length() > 200) {
            return fail("在校经历不能超过200字");
        }
        // de comes as a degree level, a degree name, or 0 (the app's edit path): 0 keeps the
        // entry's degree, or takes the base info's one for a new entry
        int de = degree(r.p("de"));
        if (de == 0) {
            de = e != null && e.degree != 0 ? e.degree : rs.baseInfo.degree;
        }
        if (e == null) {
            e = new Store.Edu();
            e.educationId = st.nextId();
            rs.eduList.add(e);
        }
        e.degree = de;
        e.school = sc;
        e.major = ma;
        e.graduateTime = gt;
        e.experience = ex;
        Store.touch(rs);
        return ok("保存成功", null);
    }

    private static Object saveProject(Store st, StubServer.Req r, Store.User u, boolean edit) {
        Store.Resume rs = u.resume;
        if (rs.baseInfo == null) {
            return fail("请先完善基本信息");
        }
        Store.Project p = null;
        if (edit) {
            int id = r.i("pi", -1);
            for (Store.Project x : rs.proList) {
                if (x.projectId == id) {
                    p = x;
                }
            }
            if (p == null) {
                return fail("项目经历不存在");
            }
        } else if (rs.proList.size() >= MAX_PROJECT) {
            return fail("项目经历最多添加" + MAX_PROJECT + "条");
        }
        String pn = r.p("pn", "").trim(), to = r.p("to", "").trim(), pri = r.p("pri", "").trim();
        String start = month(r.p("st")), end = month(r.p("et"));
        if (pn.isEmpty() || pn.length() > 25) {
            return fail("请输入项目名称（不超过25个字）");
        }
        if (to.isEmpty() || to.length() > 25) {
            return fail("请输入担任职务（不超过25个字）");
        }
        Object bad = checkTimes(start, end);
        if (bad != null) {
            return bad;
        }
        if (pri.length() > 1000) {
            return fail("项目介绍不能超过1000字");
        }
        if (p == null) {
            p = new Store.Project();
            p.projectId = st.nextId();
            rs.proList.add(p);
        }
        p.projectName = pn;
        p.takeOffice = to;
        p.startTime = start;
        p.endTime = end;
        p.projectIntroduce = pri;
        Store.touch(rs);
        return ok("保存成功", null);
    }

    private static Object saveSkill(Store st, StubServer.Req r, Store.User u, boolean edit) {
        Store.Resume rs = u.resume;
        if (rs.baseInfo == null) {
            return fail("请先完善基本信息");
        }
        Store.Skill k = null;
        if (edit) {
            int id = r.i("si", -1);
            for (Store.Skill x : rs.skiList) {
                if (x.skillId == id) {
                    k = x;
                }
            }
            if (k == null) {
                return fail("技能不存在");
            }
        } else if (rs.skiList.size() >= MAX_SKILL) {
            return fail("专业技能最多添加" + MAX_SKILL + "条");
        }
        String sn = r.p("sn", "").trim();
        int sl = r.i("sl", 0);
        if (sn.isEmpty() || sn.length() > 25) {
            return fail("请输入技能名称（不超过25个字）");
        }
        if (Store.name(Store.SKILL, sl).isEmpty()) {
            return fail("请选择技能程度");
        }
        if (k == null) {
            k = new Store.Skill();
            k.skillId = st.nextId();
            rs.skiList.add(k);
        }
        k.skillName = sn;
        k.skillLevel = sl;
        Store.touch(rs);
        return ok("保存成功", null);
    }

    /** A url production: "url" its link, "de" its description; an edit names its row by "pi". */
    private static Object saveUrlShow(Store st, StubServer.Req r, Store.User u, boolean edit) {
        Store.Resume rs = u.resume;
        if (rs.baseInfo == null) {
            return fail("请先完善基本信息");
        }
        Store.Show sh = null;
        if (edit) {
            int id = r.i("pi", -1);
            for (Store.Show x : rs.showList) {
                if (x.productionShowId == id && x.showType == 2) {
                    sh = x;
                }
            }
            if (sh == null) {
                return fail("作品不存在");
            }
        }
        String url = r.p("url", "").trim(), de = r.p("de", "").trim();
        if (!url.matches("https?://\\S+") || url.length() > 200) {
            return fail("请输入以http://或https://开头的作品链接");
        }
        if (de.length() > 200) {
            return fail("作品描述不能超过200字");
        }
        if (sh == null) {
            sh = new Store.Show();
            sh.productionShowId = st.nextId();
            sh.showType = 2;
            sh.title = "";
            rs.showList.add(sh);
        }
        sh.url = url;
        sh.describe = de;
        Store.touch(rs);
        return ok("保存成功", null);
    }

    private static Object deleted(Store.Resume rs, boolean removed) {
        if (!removed) {
            return fail("记录不存在");
        }
        Store.touch(rs);
        return ok("删除成功", null);
    }

    // ---- the old app's keys ----

    private static final int MAX_RECOMMEND = 5;

    /** Keys of /resume/ari.json that the old app reads beside the program's ones. */
    private static Map<String, Object> oldResumeKeys(StubServer s, Store.Resume rs, Map<String, Object> v) {
        Store.BaseInfo b = rs.baseInfo;
        v.put("resumeId", String.valueOf(rs.resumeId));
        v.put("percent", Store.cent(rs));
        v.put("jobStatus", b.jobStatus);
        v.put("degreeName", Store.name(Store.DEGREES, b.degree));
        v.put("age", String.valueOf(Store.age(b.birthday)));
        v.put("area", b.area == null ? "" : b.area);
        v.put("signature", b.signature == null ? "" : b.signature);
        v.put("workYears", workYears(b));
        Store.Expect e = rs.expect;
        if (e != null) {
            v.put("workExpect", obj(
                    "expectId", e.expectId,
                    "cityId", String.valueOf(e.cityId),
                    "positionCategoryName", e.positionCategoryName,
                    "workNature", e.workNature,
                    "scaleLevel", Store.scaleLevel(e.scale),
                    "supplement", e.supplement == null ? "" : e.supplement));
        }
        return v;
    }

    /** The user's application by id, or null. */
    private static Store.Application ownApplication(Store st, Store.User u, int applyId) {
        Store.Application a = applicationById(st, applyId);
        return a != null && a.userId == u.userId ? a : null;
    }

    /** Work years as a number: the old app's value, else the lower bound of the EXPERIENCE level. */
    private static int workYears(Store.BaseInfo b) {
        if (b.workYears != null) {
            return b.workYears;
        }
        int[] lower = {0, 1, 3, 5, 7, 10};
        return b.workingTime >= 1 && b.workingTime <= lower.length ? lower[b.workingTime - 1] : 0;
    }

    /** The EXPERIENCE level of a number of work years (0 for a negative number). */
    private static int experienceLevel(int years) {
        if (years < 0) {
            return 0;
        }
        return years == 0 ? 1 : years < 3 ? 2 : years < 5 ? 3 : years < 7 ? 4 : years < 10 ? 5 : 6;
    }

    /** {pro, city, re} of a place name ("郑州", "河南-郑州-金水区", "北京"), the last known part deciding; zeros when unknown. */
    private static int[] regionIds(Store st, String text) {
        String[] parts = text.trim().split("-");
        for (int i = parts.length - 1; i >= 0; i--) {
            String part = parts[i].trim();
            for (Store.Region p : st.regions) {
                if (sameName(p.RegionName, part)) {
                    return new int[]{p.RegionId, p.RegionId, 0};
                }
                for (Store.Region c : p.majorList == null ? new ArrayList<Store.Region>() : p.majorList) {
                    boolean district = c.areaList == null || c.areaList.isEmpty();
                    if (sameName(c.RegionName, part)) {
                        return district ? new int[]{p.RegionId, p.RegionId, c.RegionId} : new int[]{p.RegionId, c.RegionId, 0};
                    }
                    for (Store.Region d : district ? new ArrayList<Store.Region>() : c.areaList) {
                        if (sameName(d.RegionName, part)) {
                            return new int[]{p.RegionId, c.RegionId, d.RegionId};
                        }
                    }
                }
            }
        }
        return new int[]{0, 0, 0};
    }

    private static boolean sameName(String a, String b) {
        return !b.isEmpty() && (a.equals(b) || a.equals(b + "市") || b.equals(a + "市"));
    }

    // ---- helpers ----

    /** "A-B-C" of the region ids; a municipality sends its province id again as the city. */
    private static String areaText(Store st, int pro, int city, int re) {
        if (st.region(pro) == null || (city != pro && st.region(city) == null) || (re != 0 && st.region(re) == null)) {
            return "";
        }
        return city == pro ? st.regionText(pro, re) : st.regionText(pro, city, re);
    }

    /** A month as yyyyMM from "yyyyMM" or "yyyy-MM", or null. */
    private static String month(String text) {
        String m = text == null ? "" : text.replace("-", "").replace(".", "").trim();
        return MONTH.matcher(m).matches() ? m : null;
    }

    private static Object checkTimes(String start, String end) {
        if (start == null) {
            return fail("请选择开始时间");
        }
        if (end == null) {
            return fail("请选择结束时间");
        }
        if (start.compareTo(end) > 0) {
            return fail("开始时间不能晚于结束时间");
        }
        return null;
    }

    /** A degree level from a level ("3") or a name ("本科"); 0 when neither. */
    private static int degree(String de) {
        if (de == null) {
            return 0;
        }
        try {
            int level = Integer.parseInt(de.trim());
            return Store.name(Store.DEGREES, level).isEmpty() ? 0 : level;
        } catch (NumberFormatException e) {
            return Store.level(Store.DEGREES, de.trim());
        }
    }
}
