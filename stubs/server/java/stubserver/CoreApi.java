package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

/**
 * Part of the backend stand-in: the endpoints of the start path, login and mine areas, the
 * upload, and the delivery shared by the home, job and mine screens.
 */
final class CoreApi {

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    private CoreApi() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        // ---- start path ----

        s.on("/positionNew.json", r -> st.categories);

        s.on("/update.json", r -> {
            String v = r.p("version", "");
            int type = compareVersions(v, st.release.version) >= 0 ? 0
                    : compareVersions(v, st.release.minVersion) < 0 ? 2 : 1;
            return ok(type == 0 ? "已是最新版本" : "发现新版本" + st.release.versionName,
                    obj("type", type, "version", st.release.versionName));
        });

        // Not an app endpoint: publishes a newer release (as the site's staff would), for tests of
        // the update offer. The seed's release comes back with the next reset.
        s.on("/stub/release.json", r -> {
            st.release.version = r.p("version", st.release.version);
            st.release.versionName = r.p("versionName", st.release.version);
            st.release.minVersion = r.p("minVersion", st.release.minVersion);
            return ok(st.release);
        });

        // ---- login ----

        s.on("/appLogin.json", r -> {
            String ln = r.p("ln", "").trim();
            String pwd = r.p("pwd", "");
            if (ln.isEmpty() || pwd.isEmpty()) {
                return fail("请输入账号和密码");
            }
            Store.User u = st.userByLogin(ln);
            if (u == null) {
                return fail("账号不存在");
            }
            if (!active(u, ln)) {
                return fail("该账号尚未激活");
            }
            if (!Passwords.matches(u.password, pwd)) {
                return fail("账号或密码错误");
            }
            String sid = st.newSession(u);
            s.log("登录 user " + u.userId + " as " + ln + ", session " + sid);
            return ok("登录成功", obj("session_id", sid, "custom_id", u.userId, "custom_name", ln));
        });

        s.on("/registUser/captcha.json", r -> {
            String phone = r.p("phone", "").trim();
            if (!PHONE.matcher(phone).matches()) {
                return fail("请输入正确的手机号");
            }
            if (st.userByLogin(phone) != null) {
                return fail("该手机号已注册");
            }
            st.newCode("register", phone);
            return ok("验证码已发送，请注意查收", null);
        });

        // The older register screen checks the code ({ln, captcha}) before the password step,
        // which then registers without it.
        s.on("/registUser/verifyCaptcha.json", r -> {
            String phone = r.p("ln", "").trim();
            if (st.userByLogin(phone) != null) {
                return fail("该手机号已注册");
            }
            if (!st.checkCode("register", phone, r.p("captcha"))) {
                return fail("验证码错误");
            }
            return ok("验证成功", null);
        });

        s.on("/registUser/mobile.json", r -> {
            String phone = r.p("ln", "").trim();
            if (!PHONE.matcher(phone).matches()) {
                return fail("请输入正确的手机号");
            }
            if (st.userByLogin(phone) != null) {
                return fail("该手机号已注册");
            }
            String pwd = Passwords.normalize(r.p("pwd"));
            if (pwd == null) {
                return fail("密码格式不正确");
            }
            String captcha = r.p("captcha");
            if (captcha == null ? !st.useChecked("register", phone) : !st.useCode("register", phone, captcha)) {
                return fail(captcha == null ? "请先验证手机号" : "验证码错误");
            }
            Store.User u = st.newUser(phone, null, pwd);
            s.log("注册 user " + u.userId + " " + phone);
            return ok("注册成功", null);
        });

        s.on("/reset/sendEmail.json", r -> {
            // the older screens send the address as loginName
            String mail = r.p("ln", r.p("loginName", "")).trim();
            Store.User u = EMAIL.matcher(mail).matches() ? st.userByLogin(mail) : null;
            if (u == null || u.email == null) {
                return fail("该邮箱未注册");
            }
            String code = st.newCode("mail", u.email);
            st.sendMail(u.email, "找回密码", "您正在找回密码，验证码：" + code + "。如非本人操作，请忽略此邮件。");
            return ok("邮件已发送，请登录邮箱查收", null);
        });

        s.on("/reset/sendCaptcha.json", r -> {
            String phone = r.p("phone", "").trim();
            if (!PHONE.matcher(phone).matches()) {
                return fail("请输入正确的手机号");
            }
            if (st.userByLogin(phone) == null) {
                return fail("该手机号未注册");
            }
            st.newCode("reset", phone);
            return ok("验证码已发送，请注意查收", null);
        });

        s.on("/reset/resetPasswd.json", r -> {
            String phone = r.p("phone", "").trim();
            Store.User u = st.userByLogin(phone);
            if (u == null) {
                return fail("该手机号未注册");
            }
            String pwd = Passwords.normalize(r.p("password"));
            if (pwd == null) {
                return fail("密码格式不正确");
            }
            if (!st.useCode("reset", phone, r.p("captcha"))) {
                return fail("验证码错误");
            }
            u.password = pwd;
            s.log("重置密码 user " + u.userId);
            return ok("密码重置成功，请重新登录", null);
        });

        s.onSession("/logoutApp.json", (r, u) -> {
            st.endSession(r.sessionId());
            s.log("退出 user " + u.userId);
            return ok("退出成功", null);
        });

        s.onSession("/reset/appResetPwd.json", (r, u) -> {
            if (!Passwords.matches(u.password, r.p("opwd"))) {
                return fail("原密码错误");
            }
            String npwd = Passwords.normalize(r.p("npwd"));
            if (npwd == null) {
                return fail("新密码格式不正确");
            }
            u.password = npwd;
            return ok("密码修改成功", null);
        });

        // ---- account binding ----

        s.onSession("/userSetting/getAllLogin.json", (r, u) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if (u.phone != null) {
                list.add(obj("ln", u.phone, "status", u.phoneActive ? 1 : 0));
            }
            if (u.email != null) {
                list.add(obj("ln", u.email, "status", u.emailActive ? 1 : 0));
            }
            return list.isEmpty() ? obj("status", true, "message", "暂无绑定账号", "value", list) : ok(list);
        });

        s.onSession("/userSetting/verifyAccount.json", (r, u) -> sendAccountCode(st, u, r.p("sln", "").trim(), "bind"));

        s.onSession("/userSetting/updateVeriAccount.json", (r, u) -> sendAccountCode(st, u, r.p("sln", "").trim(), "change"));

        s.onSession("/userSetting/bindAccount.json", (r, u) -> {
            String sln = r.p("sln", "").trim();
            Object bad = checkNewAccount(st, u, sln);
            if (bad != null) {
                return bad;
            }
            if (!st.useCode("bind", sln, r.p("cha"))) {
                return fail("验证码错误");
            }
            setAccount(u, sln);
            s.log("绑定 user " + u.userId + " " + sln);
            return ok("绑定成功", null);
        });

        s.onSession("/userSetting/updateAccount.json", (r, u) -> {
            String osln = r.p("osln", "").trim();
            String nlsn = r.p("nlsn", "").trim();
            if (!osln.equals(u.phone) && !osln.equalsIgnoreCase(String.valueOf(u.email))) {
                return fail("原账号不正确");
            }
            Object bad = checkNewAccount(st, u, nlsn);
            if (bad != null) {
                return bad;
            }
            if (!Passwords.matchesPlain(u.password, r.p("pwd", "").trim())) {
                return fail("密码错误");
            }
            if (!st.useCode("change", nlsn, r.p("cha"))) {
                return fail("验证码错误");
            }
            setAccount(u, nlsn);
            s.log("更换账号 user " + u.userId + " → " + nlsn);
            return ok("修改成功", null);
        });

        // ---- mine ----

        s.onSession("/resume/biInfo.json", (r, u) -> {
            Store.Resume rs = u.resume;
            Store.BaseInfo b = rs.baseInfo;
            return ok(obj(
                    "name", b == null ? "" : b.userName,
                    "sex", b == null ? "" : Store.name(Store.SEX, b.sex),
                    "age", b == null ? "" : Store.age(b.birthday) + "岁",
                    "degree", b == null ? "" : Store.name(Store.DEGREES, b.degree),
                    "worktime", b == null ? "" : Store.name(Store.EXPERIENCE, b.workingTime),
                    "jobstatus", b == null ? "" : Store.name(Store.JOB_STATUS, b.jobStatus),
                    "phone", b != null && b.mobilePhone != null ? b.mobilePhone : u.phone == null ? "" : u.phone,
                    "email", b != null && b.email != null ? b.email : u.email == null ? "" : u.email,
                    "resumeId", String.valueOf(rs.resumeId),
                    "faceurl", rs.faceImg == null ? "" : s.img(rs.faceImg),
                    "cent", Store.cent(rs)));
        });

        // The older screens' app config (no app endpoint): the signed-in user, none without a session.
        s.on("/appConfig.json", r -> {
            Store.User u = r.user();
            if (u == null) {
                return ok(obj());
            }
            Store.Resume rs = u.resume;
            String name = rs.baseInfo != null && rs.baseInfo.userName != null ? rs.baseInfo.userName
                    : u.phone != null ? u.phone : u.email;
            return ok(obj(
                    "userId", String.valueOf(u.userId),
                    "userName", name,
                    "avatar", s.img(rs.faceImg),
                    "resumeId", String.valueOf(rs.resumeId)));
        });

        s.onSession("/resume/allresume.json", (r, u) -> {
            Store.Resume rs = u.resume;
            return ok(obj(
                    "outResumeId", rs.outResumeId,
                    "outResumeflag", rs.outResumeId != 0,
                    "outResumeName", rs.outResumeName,
                    "defaultFlag", rs.defaultFlag,
                    "outResumeCreateTime", rs.outResumeCreateTime,
                    "onResumeflag", rs.baseInfo != null,
                    "onResumeId", rs.resumeId,
                    "onResumeUpdateTime", rs.updateTime));
        });

        s.onSession("/resume/setDefault.json", (r, u) -> {
            int ri = r.i("ri", -1);
            Store.Resume rs = u.resume;
            if (ri == rs.resumeId) {
                rs.defaultFlag = 1;
            } else if (rs.outResumeId != 0 && ri == rs.outResumeId) {
                rs.defaultFlag = 2;
            } else {
                return fail("简历不存在");
            }
            return ok("设置成功", null);
        });

        s.onSession("/resume/editFace.json", (r, u) -> {
            String rid = r.p("resumeId");
            if (rid != null && !rid.isEmpty() && !"null".equals(rid) && r.i("resumeId", -1) != u.resume.resumeId) {
                return fail("简历不存在");
            }
            Store.Upload up = st.uploads.get(r.i("storeFiledId", -1));
            if (up == null || up.userId != u.userId) {
                return fail("图片不存在，请重新上传");
            }
            u.resume.faceImg = up.name;
            Store.touch(u.resume);
            return ok("头像已保存", obj("faceUrl", s.img(up.name)));
        });

        s.on("/upload/uploadImg", r -> {
            Store.User u = r.user();
            if (u == null) {
                return StubServer.NOT_LOGGED_IN;
            }
            Part file = filePart(r);
            if (file == null || file.data.length == 0) {
                return fail("请选择图片");
            }
            Store.Upload up = st.addUpload(u, file.fileName, file.contentType, file.data);
            s.log("上传 user " + u.userId + " " + file.fileName + " (" + file.data.length + " bytes) → " + up.name);
            return ok(obj("storeFiledId", up.id, "url", s.img(up.name)));
        });

        s.onSession("/feedBack.json", (r, u) -> {
            String content = r.p("content", "").trim();
            if (content.isEmpty()) {
                return fail("请输入反馈内容");
            }
            if (content.length() > 200) {
                return fail("反馈内容不能超过200字");
            }
            Store.Feedback f = new Store.Feedback();
            f.userId = u.userId;
            f.content = content;
            f.email = r.p("email");
            f.phone = r.p("phone");
            f.time = System.currentTimeMillis();
            st.feedback.add(f);
            s.log("反馈 user " + u.userId + ": " + content);
            return ok("感谢您的反馈", null);
        });

        s.onSession("/personal/listCollect.json", (r, u) -> {
            List<Store.Collect> cs = new ArrayList<>(u.collects);
            cs.sort((a, b) -> Long.compare(b.time, a.time));
            int page = r.i("page", 0), size = r.i("pageSize", 15);
            int from = Math.max(page - 1, 0) * size;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = from; i < cs.size() && rows.size() < size; i++) {
                Store.Position p = st.position(cs.get(i).positionId);
                if (p != null) {
                    rows.add(st.positionRow(p));
                }
            }
            return ok(rows);
        });

        s.onSession("/position/keepCancelAll.json", (r, u) -> {
            if (u.collects.isEmpty()) {
                return fail("暂无收藏的职位");
            }
            u.collects.clear();
            return ok("已清空收藏", null);
        });

        s.onSession("/position/keepCancelSome.json", (r, u) -> {
            int n = 0;
            for (String id : r.p("ids", "").split(",")) {
                try {
                    n += st.uncollect(u, Integer.parseInt(id.trim())) ? 1 : 0;
                } catch (NumberFormatException e) {
                    // not an id
                }
            }
            return n == 0 ? fail("请选择要取消收藏的职位") : ok("已取消收藏", null);
        });

        // MineService.applyPosition, HomeService.deliverRight and JobService.applyPosition
        s.onSession("/position/applyPosition.json", (r, u) -> {
            Store.Position p = st.position(r.i("pid", -1));
            if (p == null || !p.online) {
                return fail("请选择要投递的职位");
            }
            if (st.application(u, p.positionId) != null) {
                return fail("您已投递过该职位");
            }
            if (u.resume.baseInfo == null && (u.resume.defaultFlag != 2 || u.resume.outResumeId == 0)) {
                return fail("请先完善您的简历");
            }
            st.apply(u, p);
            return ok("投递成功", null);
        });
    }

    /** Whether the login name ln of u may log in (an e-mail must be activated). */
    private static boolean active(Store.User u, String ln) {
        return ln.equals(u.phone) ? u.phoneActive : u.emailActive;
    }

    /** A refusal if sln cannot become u's new login name, else null. */
    private static Object checkNewAccount(Store st, Store.User u, String sln) {
        boolean mail = EMAIL.matcher(sln).matches();
        if (!mail && !PHONE.matcher(sln).matches()) {
            return fail("请输入正确的手机号或邮箱");
        }
        Store.User other = st.userByLogin(sln);
        if (other != null && other != u) {
            return fail("该账号已被其他用户使用");
        }
        if (other == u && (mail ? u.emailActive : u.phoneActive)) {
            return fail("该账号已绑定");
        }
        return null;
    }

    private static Object sendAccountCode(Store st, Store.User u, String sln, String purpose) {
        Object bad = checkNewAccount(st, u, sln);
        if (bad != null) {
            return bad;
        }
        String code = st.newCode(purpose, sln);
        if (EMAIL.matcher(sln).matches()) {
            st.sendMail(sln, "账号验证", "您的验证码是：" + code + "，请勿告诉他人。");
            return ok("验证码已发送到您的邮箱", null);
        }
        return ok("验证码已发送，请注意查收", null);
    }

    /** Makes sln (e-mail or phone) u's activated login name of its kind. */
    private static void setAccount(Store.User u, String sln) {
        if (EMAIL.matcher(sln).matches()) {
            u.email = sln;
            u.emailActive = true;
        } else {
            u.phone = sln;
            u.phoneActive = true;
        }
    }

    /** Compares dotted versions numerically ("2.0" < "2.0.1"); non-numbers count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- multipart ----

    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    /** The part named "file", else the first part with a file name, else the first part; or null. */
    static Part filePart(StubServer.Req r) {
        List<Part> parts = multipart(r.headers.getFirst("Content-Type"), r.body);
        Part any = null;
        for (Part p : parts) {
            if ("file".equals(p.name)) {
                return p;
            }
            if (any == null || (any.fileName == null && p.fileName != null)) {
                any = p;
            }
        }
        return any;
    }

    static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        if (contentType == null) {
            return parts;
        }
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return parts;
        }
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            Part p = new Part();
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int end = next - 2; // CRLF before the delimiter
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(end, headEnd + 4));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
