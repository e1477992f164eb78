/*
 * Connects the old screens to the backend. A public method builds a POST whose parameters travel
 * in the query string with an empty body, send runs it on OkHttp's queue, and deliver hands the
 * parsed JSON (null on any failure) to a Reply on the main thread. envelope decodes the reply's
 * status and message, value and valueObject open its "value" field, and the fields are then copied
 * one by one into the old model classes. The session is read from shared preferences when the
 * request is built, so a login must have stored it first. Some replies also fill shared state: the
 * city and position lists in DataCache and the resume ids in PositionApplication.
 */
package com.ixnorex.serviceopening.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.AvatarResult;
import com.ixnorex.serviceopening.bean.ResetPasswordResponse;
import com.ixnorex.serviceopening.bean.SendCodeResponse;
import com.ixnorex.serviceopening.bean.UploadResult;
import com.ixnorex.serviceopening.data.DataCache;
import com.ixnorex.serviceopening.entity.HotKeywordResponse;
import com.ixnorex.serviceopening.entity.ModifyResult;
import com.ixnorex.serviceopening.entity.PositionCategory;
import com.ixnorex.serviceopening.entity.PositionItem;
import com.ixnorex.serviceopening.entity.PositionListResponse;
import com.ixnorex.serviceopening.entity.RecommendItem;
import com.ixnorex.serviceopening.entity.RecommendListResponse;
import com.ixnorex.serviceopening.entity.RecommendSubmitResponse;
import com.ixnorex.serviceopening.entity.ResumeSaveResult;
import com.ixnorex.serviceopening.model.AddResult;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.AppConfigResponse;
import com.ixnorex.serviceopening.model.EducationItem;
import com.ixnorex.serviceopening.model.EducationList;
import com.ixnorex.serviceopening.model.EvaluateResponse;
import com.ixnorex.serviceopening.model.ExpectDetailResponse;
import com.ixnorex.serviceopening.model.ExpectEditResponse;
import com.ixnorex.serviceopening.model.ExpectSaveResponse;
import com.ixnorex.serviceopening.model.ExperienceItem;
import com.ixnorex.serviceopening.model.ExperienceListResult;
import com.ixnorex.serviceopening.model.InterviewDetail;
import com.ixnorex.serviceopening.model.InterviewItem;
import com.ixnorex.serviceopening.model.InterviewListResponse;
import com.ixnorex.serviceopening.model.JobListResponse;
import com.ixnorex.serviceopening.model.LoginResponse;
import com.ixnorex.serviceopening.model.ProjectExperience;
import com.ixnorex.serviceopening.model.ProjectExperienceList;
import com.ixnorex.serviceopening.model.RegisterResponse;
import com.ixnorex.serviceopening.model.ResumeDetailResponse;
import com.ixnorex.serviceopening.model.ResumeEvaluationResponse;
import com.ixnorex.serviceopening.model.ResumeSkillsResponse;
import com.ixnorex.serviceopening.model.SkillEvaluationItem;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.utils.IPConfig;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import per.equal.framework.callback.ListCallback;
import per.equal.framework.callback.RequestCallback;
import per.equal.framework.callback.ResponseCallback;
import per.equal.framework.callback.ResultCallback;
import per.equal.framework.config.PositionApplication;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.model.BaseModel;

/**
 * 旧版本的接口: 每个方法调用一个后台接口, 把回复映射到旧的 model, 在主线程回调 (失败时为 null).
 */
public class ResumeApi {

    /**
     * The one instance shared by all callers, created lazily in getInstance under the class lock.
     */
    private static ResumeApi instance;

    /**
     * Always an application context. Each getInstance call replaces it, so sessionId reads the
     * preferences of the most recent caller's application.
     */
    private Context context;
    /**
     * A single client for every call, so all requests share its connection pool and dispatcher
     * threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper; deliver posts every reply through it so that callbacks can touch
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Used by rows, getHotKeywords and submitRecommend to bind JSON onto item classes by field
     * name.
     */
    final Gson gson = new Gson();

    /** The reply of one call: its JSON (an object, an array or a value), or null on failure. */
    interface Reply {
        void onReply(JsonElement json);
    }

    protected ResumeApi(Context context) {
        // Holding only the application context keeps the long-lived singleton from holding on to
        // an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized ResumeApi getInstance(Context context) {
        if (instance == null)
            instance = new ResumeApi(context);
        // the caller's application: its preferences hold the session (tests start a new one each)
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** The session of the old login (prefs file share_info), else the one the program's login stored. */
    String sessionId() {
        String session = context.getSharedPreferences(context.getString(R.string.share_info), Context.MODE_PRIVATE)
                .getString("session_id", "");
        // An empty string from the first file falls through to the second; when neither file has a
        // session, "" is returned and url then sends no session_id at all.
        if (TextUtils.isEmpty(session))
            session = context.getSharedPreferences(context.getString(R.string.shareinfo), Context.MODE_PRIVATE)
                    .getString("session_id", "");
        return session;
    }

    /** POSTs to path with params (nulls left out, the rest as strings) in the query string, plus the common parameters and the session. */
    void post(String path, Map<String, ?> params, final Reply reply) {
        // The session is looked up each time a request is built, not when the singleton is made,
        // so a login stored in the meantime is used.
        post(path, params, sessionId(), reply);
    }

    /** The same with the given session (e.g. the one a login has just issued). */
    void post(String path, Map<String, ?> params, String session, final Reply reply) {
        // All parameters are in the URL; OkHttp needs a body for POST, so an empty byte array with
        // no media type is sent.
        Request request = new Request.Builder().url(url(path, params, session))
                .post(RequestBody.create(null, new byte[0])).build();
        send(request, reply);
    }

    /** HOST + path with params (nulls left out), the common parameters and session in the query string. */
    HttpUrl url(String path, Map<String, ?> params, String session) {
        // RequestParam is filled from the context on every request, so common values are read
        // fresh each time.
        RequestParam common = new RequestParam();
        common.init(context);
        // Any session_id that init put in is removed, so the only session sent is the one passed
        // here; an empty session sends none, which is how login avoids a stale one.
        common.remove("session_id");
        if (!TextUtils.isEmpty(session))
            common.put("session_id", session);
        // addQueryParameter encodes names and values, so callers pass raw text such as Chinese
        // keywords without escaping them.
        HttpUrl.Builder url = HttpUrl.parse(IPConfig.HOST + path).newBuilder();
        // A common parameter that the caller also supplies is skipped here, so the caller's value
        // wins and the key never appears twice in the query.
        for (Map.Entry<String, String> e : common.entrySet())
            if (params == null || !params.containsKey(e.getKey()))
                url.addQueryParameter(e.getKey(), e.getValue());
        // Null values are left out entirely; the rest go through String.valueOf, so a long 42
        // becomes "42" and Boolean true becomes "true".
        if (params != null)
            for (Map.Entry<String, ?> e : params.entrySet())
                if (e.getValue() != null)
                    url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        return url.build();
    }

    /** Sends request; reply gets its JSON, or null on failure, on the main thread. */
    void send(Request request, final Reply reply) {
        // enqueue runs the call on OkHttp's dispatcher thread; both the failure path and the
        // response path end in deliver, so reply hears back either way.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(reply, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonElement json = null;
                try {
                    // A non-2xx status leaves json null, the same as a network failure; a body
                    // that is not JSON (JsonParser throws a RuntimeException) or a failed body
                    // read is also turned into null.
                    if (response.isSuccessful())
                        json = new JsonParser().parse(response.body().string());
                } catch (RuntimeException | IOException e) {
                    json = null;
                } finally {
                    // Closing in finally releases the connection even when reading or parsing the
                    // body throws.
                    response.close();
                }
                deliver(reply, json);
            }
        });
    }

    void deliver(final Reply reply, final JsonElement json) {
        // Posting to the main looper puts replies on the UI thread in the order their responses
        // arrive.
        handler.post(new Runnable() {
            @Override
            public void run() {
                reply.onReply(json);
            }
        });
    }

    /** The envelope's "value" of a reply whose status is true, else null. */
    static JsonElement value(JsonElement json) {
        // A non-object reply, a missing status or a false status all give null, even when a
        // "value" field is present.
        if (json == null || !json.isJsonObject())
            return null;
        JsonObject o = json.getAsJsonObject();
        if (!o.has("status") || !o.get("status").getAsBoolean())
            return null;
        return o.get("value");
    }

    /**
     * Fills success and message of reply from the envelope {status, message}; a reply of the
     * not-logged-in kind ({"authKey":10000}) is unsuccessful. Null when there is no reply.
     */
    static <T extends BaseEntity> T envelope(JsonElement json, T reply) {
        // Null here means that no reply came at all. A reply that is JSON but not an object still
        // returns the model, with success false, so callers can tell a network failure from a
        // refused call.
        if (json == null)
            return null;
        if (!json.isJsonObject()) {
            reply.setSuccess(false);
            return reply;
        }
        JsonObject o = json.getAsJsonObject();
        // A body carrying authKey without status is the not-logged-in reply; it fails with a fixed
        // login prompt as its message.
        if (o.has("authKey") && !o.has("status")) {
            reply.setSuccess(false);
            reply.setMessage("请先登录");
            return reply;
        }
        JsonElement status = o.get("status");
        // Success needs a status primitive that reads as true; a missing status or a nested object
        // leaves success false.
        reply.setSuccess(status != null && status.isJsonPrimitive() && status.getAsBoolean());
        JsonElement message = o.get("message");
        // A missing or JSON-null message becomes "", so a model filled here never carries a null
        // message.
        reply.setMessage(message == null || message.isJsonNull() ? "" : message.getAsString());
        return reply;
    }

    /** The envelope's value as an object, or null. */
    static JsonObject valueObject(JsonElement json) {
        JsonElement v = value(json);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    /** The elements of array key of o (none when absent). */
    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // A null object or a key that is missing or not an array yields a new empty array, so
        // callers' loops simply run zero times.
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Text of key in o; "" when absent or null. */
    static String text(JsonObject o, String key) {
        return text(o, key, "");
    }

    /** Text of key in o; the fallback when absent or null. */
    static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull())
            return fallback;
        // Primitives give their text (number 5 gives "5", true gives "true"); a nested object or
        // array gives its JSON text.
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Number of key in o; 0 when absent or not a number. */
    static long longValue(JsonObject o, String key) {
        try {
            // BigDecimal accepts forms like "12.7" and "1e3"; longValue truncates, so "12.7" gives
            // 12, and "" or "abc" throws NumberFormatException and gives 0.
            return new java.math.BigDecimal(text(o, key).trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A parameter map from key/value pairs. */
    static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // Keys at even indexes must be Strings; an odd trailing key is ignored, so params("a", 1,
        // "b") gives {a=1}. LinkedHashMap keeps the query in the order given.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A copy of params with key from renamed to, unless to is already there. */
    static Map<String, Object> rename(Map<String, ?> params, String from, String to) {
        // The caller's map is copied and never changed. For example, {pid=5} renamed from pid to
        // otherThan gives {otherThan=5}. If otherThan were already present, pid would be dropped
        // and otherThan would keep its own value.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        if (params != null)
            map.putAll(params);
        if (map.containsKey(from)) {
            Object v = map.remove(from);
            if (!map.containsKey(to))
                map.put(to, v);
        }
        return map;
    }

    /** Epoch milliseconds as text → "yyyy-MM-dd HH:mm" (pattern), "" when not a time. */
    static String time(String millis, String pattern) {
        try {
            // The text is trimmed before parsing; 0 or a negative number gives "", and null or
            // non-numeric text ends in a RuntimeException and also gives "". Formatting uses the
            // device's time zone.
            long ms = Long.parseLong(millis.trim());
            return ms <= 0 ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A job row of the position lists (AppIndexBean value item) as the old model. */
    static JobListResponse.JobItem jobItem(JsonObject o) {
        // Missing keys give 0 or "", so no field of the item is left null.
        JobListResponse.JobItem item = new JobListResponse.JobItem();
        item.setPositionId(longValue(o, "positionId"));
        item.setCompanyId(longValue(o, "companyId"));
        item.setPositionName(text(o, "positionName"));
        item.setCompanyName(text(o, "companyName"));
        item.setCompanyShortName(text(o, "companyShortName"));
        item.setSalaryName(text(o, "salaryName"));
        item.setAreaName(text(o, "areaName"));
        item.setDegreesName(text(o, "degreesName"));
        item.setExperienceName(text(o, "experienceName"));
        item.setLogoUrl(text(o, "logoUrl"));
        item.setDate(text(o, "date"));
        return item;
    }

    /** Fills reply with the rows of a position list reply (a bare value array); null when there is no reply. */
    static <T extends JobListResponse> T jobList(JsonElement json, T reply) {
        // envelope runs first, so a missing reply gives null. Rows are read only when the value is
        // an array, so a refused call still gets an empty job list, and elements that are not
        // objects are skipped.
        if (envelope(json, reply) == null)
            return null;
        JsonElement v = value(json);
        List<JobListResponse.JobItem> jobs = new ArrayList<JobListResponse.JobItem>();
        if (v != null && v.isJsonArray())
            for (JsonElement e : v.getAsJsonArray())
                if (e.isJsonObject())
                    jobs.add(jobItem(e.getAsJsonObject()));
        reply.setJobs(jobs);
        return reply;
    }

    /** The online resume's sections (/resume/ari.json value), or null; session user's own resume. */
    void resume(final Reply reply) {
        // No parameters are passed; the server picks the resume from the session alone.
        post("/resume/ari.json", null, reply);
    }

    /**
     * Reads /resume/allresume.json with session and keeps which resumes the user has in
     * PositionApplication (none when there is no reply or no session).
     */
    void loadResumeInformation(String session) {
        // Without a session nothing is sent and PositionApplication keeps its previous
        // information; there is no callback either way.
        if (TextUtils.isEmpty(session))
            return;
        post("/resume/allresume.json", null, session, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                // Only a successful reply with an object value updates PositionApplication; a
                // failure leaves it as it was.
                JsonObject v = valueObject(json);
                if (v != null)
                    keepResumeInformation(v);
            }
        });
    }

    /** PositionApplication from an AllResumeBean value (defaultFlag, onResumeId, outResumeId). */
    static void keepResumeInformation(JsonObject v) {
        PositionApplication.BasicInformation info = new PositionApplication.BasicInformation();
        // defaultFlag 2 gives resume type 2; any other value, including a missing key read as 0,
        // gives type 1.
        int defaultFlag = (int) longValue(v, "defaultFlag");
        info.setResumeType(defaultFlag == 2 ? 2 : 1);
        // A missing onResumeflag counts as online; when it is present, only the text "true" does,
        // so {"onResumeflag":false} reads as "false" and the online id is not kept.
        boolean online = !v.has("onResumeflag") || "true".equals(text(v, "onResumeflag"));
        long onResumeId = longValue(v, "onResumeId");
        long outResumeId = longValue(v, "outResumeId");
        // When there is no id, the literal text "null" is stored, for example when onResumeId is 0
        // or the online flag is off.
        info.setOnlineResumeId(online && onResumeId != 0 ? String.valueOf(onResumeId) : "null");
        info.setAttachmentResumeId(outResumeId != 0 ? String.valueOf(outResumeId) : "null");
        // A new BasicInformation replaces the whole previous one on every successful read.
        PositionApplication.getInstance().setMyBasicInformation(info);
    }

    // account

    /** Signs in ({ln, pwd, login_Type}); on success also reads which resumes the user has. */
    public void login(Map<String, ?> params, final RequestCallback callback) {
        // The session is passed as "" so that a login never carries an older session in its query.
        post("/appLogin.json", params, "", new Reply() {
            @Override
            public void onReply(JsonElement json) {
                LoginResponse response = envelope(json, new LoginResponse());
                JsonObject v = valueObject(json);
                // Session and user fields are set only on success with an object value; a refused
                // login reaches the callback with just success and message.
                if (response != null && response.isSuccess() && v != null) {
                    response.setSessionId(text(v, "session_id"));
                    response.setCustomId(text(v, "custom_id"));
                    response.setCustomName(text(v, "custom_name"));
                }
                // The callback gets the response before the resume information is requested. That
                // request uses the session just issued, because preferences may not hold it yet,
                // so PositionApplication is filled some time after the callback.
                callback.deliver(response);
                if (response != null && response.isSuccess())
                    loadResumeInformation(response.getSessionId());
            }
        });
    }

    /** Sends the mail that resets the password of the account with that e-mail ({loginName}). */
    public void findPasswordByEmail(HashMap<String, Object> params, final RequestCallback callback) {
        // The screen's loginName is sent to the server under the key ln.
        post("/reset/sendEmail.json", rename(params, "loginName", "ln"), new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(envelope(json, new com.ixnorex.serviceopening.bean.ApiResponse()));
            }
        });
    }

    /** Sends a reset code to phone; null unless it was sent. */
    public void sendSmsCode(String phone, final RequestCallback callback) {
        post("/reset/sendCaptcha.json", params("phone", phone), new Reply() {
            @Override
            public void onReply(JsonElement json) {
                SendCodeResponse response = envelope(json, new SendCodeResponse());
                // A refused request and a network failure both reach the callback as null, so the
                // caller cannot tell them apart.
                callback.deliver(response != null && response.isSuccess() ? response : null);
            }
        });
    }

    /** Sets a new password ({phone, captcha, password}). */
    public void resetPassword(Map<String, ?> params, final RequestCallback callback) {
        post("/reset/resetPasswd.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(envelope(json, new ResetPasswordResponse()));
            }
        });
    }

    // app config (the signed-in user)

    public void getAppConfig(final ResponseCallback callback) {
        // Same request as loadAppConfig; only the kind of callback differs, and appConfigReply
        // picks the one that is non-null.
        post("/appConfig.json", null, appConfigReply(callback, null));
    }

    public void loadAppConfig(final ResultCallback callback) {
        post("/appConfig.json", null, appConfigReply(null, callback));
    }

    private Reply appConfigReply(final ResponseCallback responseCallback, final ResultCallback resultCallback) {
        // The session is captured when the request is made, so the resume information is loaded
        // under the same session that fetched the config, even if preferences change before the
        // reply.
        final String session = sessionId();
        return new Reply() {
            @Override
            public void onReply(JsonElement json) {
                AppConfigResponse response = envelope(json, new AppConfigResponse());
                JsonObject v = valueObject(json);
                if (response != null && v != null) {
                    // An empty userId becomes null, and only a non-null userId triggers
                    // loadResumeInformation afterwards.
                    response.setUserId(TextUtils.isEmpty(text(v, "userId")) ? null : text(v, "userId"));
                    response.setAvatar(text(v, "avatar"));
                }
                // getAppConfig passes only responseCallback and loadAppConfig only resultCallback,
                // so exactly one of the two branches runs.
                if (responseCallback != null)
                    responseCallback.deliver(response);
                else
                    resultCallback.deliver(response);
                if (response != null && response.getUserId() != null)
                    loadResumeInformation(session);
            }
        };
    }

    // article

    public void getArticle(String articleId, final RequestCallback callback) {
        post("/channel/getArticleContent.json", params("articleId", articleId), new Reply() {
            @Override
            public void onReply(JsonElement json) {
                com.ixnorex.serviceopening.bean.ApiResponse response =
                        envelope(json, new com.ixnorex.serviceopening.bean.ApiResponse());
                JsonElement v = value(json);
                // Content is taken only when the value is a primitive; an object value, a refused
                // call or a missing value gives "".
                if (response != null)
                    response.setContent(v != null && v.isJsonPrimitive() ? v.getAsString() : "");
                callback.deliver(response);
            }
        });
    }

    // education

    public void getEducationList(final RequestCallback callback) {
        resume(new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(educationList(json));
            }
        });
    }

    /** The educations of an /resume/ari.json reply; null when there is no reply. */
    static EducationList educationList(JsonElement json) {
        EducationList list = envelope(json, new EducationList());
        if (list == null)
            return null;
        // A missing value or eduList adds no items, but the list still carries the envelope's
        // success and message.
        for (JsonElement e : array(valueObject(json), "eduList")) {
            JsonObject o = e.getAsJsonObject();
            EducationItem item = new EducationItem();
            item.setId(longValue(o, "educationId"));
            // The degree code is read as a long and narrowed to int.
            item.setDegree((int) longValue(o, "degree"));
            item.setSchool(text(o, "school"));
            item.setMajor(text(o, "major"));
            item.setGraduateTime(text(o, "graduateTime"));
            item.setExperience(text(o, "experience"));
            list.getItems().add(item);
        }
        return list;
    }

    public void deleteEducation(String id, final RequestCallback callback) {
        // The id is sent under ei; the experience delete uses the same key on its own endpoint.
        post("/resume/dre.json", params("ei", id), apiReply(callback));
    }

    public void addEducation(Map<String, ?> params, final RequestCallback callback) {
        post("/resume/are.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                // AddResult carries only the envelope's success and message; no id from the reply
                // is read.
                callback.deliver(envelope(json, new AddResult()));
            }
        });
    }

    public void updateEducation(Map<String, ?> params, final RequestCallback callback) {
        post("/resume/ere.json", params, apiReply(callback));
    }

    /** Delivers the reply as a model.ApiResponse. */
    Reply apiReply(final RequestCallback callback) {
        // This overload and the one below exist because RequestCallback and ResponseCallback are
        // separate types; both deliver the envelope as a model.ApiResponse, or null when there was
        // no reply.
        return new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(envelope(json, new ApiResponse()));
            }
        };
    }

    /** Delivers the reply as a model.ApiResponse. */
    Reply apiReply(final ResponseCallback callback) {
        return new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(envelope(json, new ApiResponse()));
            }
        };
    }

    // work experience

    public void getJobExperienceList(final ResponseCallback callback) {
        resume(new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(experienceList(json));
            }
        });
    }

    /** The work experiences of an /resume/ari.json reply; null when there is no reply. */
    static ExperienceListResult experienceList(JsonElement json) {
        ExperienceListResult list = envelope(json, new ExperienceListResult());
        if (list == null)
            return null;
        // A missing value or workList adds no items; the result still carries success and message.
        for (JsonElement e : array(valueObject(json), "workList")) {
            JsonObject o = e.getAsJsonObject();
            ExperienceItem item = new ExperienceItem();
            item.setId(longValue(o, "experienceId"));
            item.setCompanyName(text(o, "companyName"));
            item.setPositionName(text(o, "positionName"));
            // The server's experience text is stored as the item's description.
            item.setDescription(text(o, "experience"));
            item.setStartTime(text(o, "startTime"));
            item.setEndTime(text(o, "endTime"));
            list.getList().add(item);
        }
        return list;
    }

    public void deleteJobExperience(long id, final ResponseCallback callback) {
        post("/resume/dexp.json", params("ei", id), apiReply(callback));
    }

    public void addJobExperience(Map<String, ?> params, final ResponseCallback callback) {
        post("/resume/aexp.json", params, apiReply(callback));
    }

    public void updateJobExperience(Map<String, ?> params, final ResponseCallback callback) {
        post("/resume/eexp.json", params, apiReply(callback));
    }

    // expected job

    /** Reads the city list into DataCache.getCityList() (rows "areaId", "areaName"; AppDataManager serves the same rows). */
    public void fetchCities(final ResultCallback callback) {
        post("/city.json", null, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                // The city reply is a bare array with no envelope; anything else delivers null and
                // leaves the cached list untouched.
                if (json == null || !json.isJsonArray()) {
                    callback.deliver(null);
                    return;
                }
                // The rows are built in a separate list first, and the cache is cleared and
                // refilled only after every element has been read.
                ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
                for (JsonElement e : json.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    HashMap<String, String> row = new HashMap<String, String>();
                    // The id is kept as text of a long, so a missing areaId becomes "0".
                    row.put("areaId", String.valueOf(longValue(o, "areaId")));
                    row.put("areaName", text(o, "areaName"));
                    rows.add(row);
                }
                ArrayList<HashMap<String, String>> cities = DataCache.getInstance().getCityList();
                cities.clear();
                cities.addAll(rows);
                // The callback gets a fresh success flag only; the city rows themselves are
                // reachable only through DataCache.
                ApiResponse response = new ApiResponse();
                response.setSuccess(true);
                callback.deliver(response);
            }
        });
    }

    /** Reads the position categories into DataCache.getPositionList() (first level, with the second as children). */
    public void fetchPositions(final ListCallback callback) {
        post("/positionNew.json", null, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                // Like the city list, the position reply is a bare array; anything else delivers
                // null and leaves the cache as it was.
                if (json == null || !json.isJsonArray()) {
                    callback.deliverList(null);
                    return;
                }
                // The cache list is cleared, refilled and then delivered itself, so the callback
                // receives the live cached list rather than a copy.
                List<BaseModel> positions = DataCache.getInstance().getPositionList();
                positions.clear();
                positions.addAll(categories(json.getAsJsonArray()));
                callback.deliverList(positions);
            }
        });
    }

    /** The categories of a /positionNew.json array (first level, with the second as children). */
    public static List<BaseModel> categories(JsonArray all) {
        List<BaseModel> categories = new ArrayList<BaseModel>();
        for (int i = 0; i < all.size(); i++) {
            JsonObject o = all.get(i).getAsJsonObject();
            PositionCategory category = new PositionCategory();
            // Ids are kept as text of a long, so a missing pcId becomes "0".
            category.setId(String.valueOf(longValue(o, "pcId")));
            category.setName(text(o, "pcName"));
            // Icon keys cycle through "1" to "12" by position: index 0 gives "1", 11 gives "12",
            // and 12 gives "1" again.
            category.setIconKey(String.valueOf(i % 12 + 1));
            ArrayList<com.ixnorex.serviceopening.entity.CategoryItem> children =
                    new ArrayList<com.ixnorex.serviceopening.entity.CategoryItem>();
            // Second-level entries come from the category's "list" array; a category without one
            // gets an empty children list.
            for (JsonElement c : array(o, "list")) {
                com.ixnorex.serviceopening.entity.CategoryItem child =
                        new com.ixnorex.serviceopening.entity.CategoryItem();
                child.setId(String.valueOf(longValue(c.getAsJsonObject(), "pcId")));
                child.setName(text(c.getAsJsonObject(), "pcName"));
                children.add(child);
            }
            category.setChildren(children);
            categories.add(category);
        }
        return categories;
    }

    /** The expected job of the session user ({ri}). */
    public void fetchWorkExpect(final Map<String, ?> params, final ResultCallback callback) {
        // the screen names the city from DataCache's list as the reply arrives: read it first while it is empty
        withCities(new Runnable() {
            @Override
            public void run() {
                // The request goes out only after withCities has run, and that also happens when
                // the city fetch fails.
                post("/resume/ex.json", params, new Reply() {
                    @Override
                    public void onReply(JsonElement json) {
                        callback.deliver(expectDetail(json));
                    }
                });
            }
        });
    }

    /** The expected job of an /resume/ex.json reply; null when there is no reply. */
    static ExpectDetailResponse expectDetail(JsonElement json) {
        ExpectDetailResponse response = envelope(json, new ExpectDetailResponse());
        JsonObject v = valueObject(json);
        // Without a workExpect object, the response carries only the envelope fields.
        JsonObject e = v != null && v.has("workExpect") && v.get("workExpect").isJsonObject()
                ? v.getAsJsonObject("workExpect") : null;
        if (response == null || e == null)
            return response;
        response.setWorkExpectId(text(e, "expectId"));
        // the city list's areaId: the city, or the province of a municipality
        long city = longValue(e, "cityId");
        // A city id of 0 falls back to the province id, so cityId 0 with proId 7 gives "7"; when
        // both are missing the result is "0".
        response.setAreaId(String.valueOf(city != 0 ? city : longValue(e, "proId")));
        response.setPositionCode(text(e, "positionCategoryId"));
        response.setPositionName(text(e, "positionCategoryName"));
        // workNature and scaleLevel are codes read as longs and narrowed to int.
        response.setWorkType((int) longValue(e, "workNature"));
        response.setSalaryCode((int) longValue(e, "scaleLevel"));
        response.setExplain(text(e, "supplement"));
        return response;
    }

    /** Saves a new expected job ({pci, pcn, wn, ai, sc, su, ri}). */
    public void saveWorkExpect(Map<String, ?> params, final ResultCallback callback) {
        post("/resume/aex.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                ExpectSaveResponse response = envelope(json, new ExpectSaveResponse());
                JsonObject v = valueObject(json);
                if (response != null && v != null) {
                    response.setWorkExpectId(text(v, "expectId"));
                    response.setPercent((int) longValue(v, "percent"));
                    // Only the text "true" counts as complete; a missing key reads as false.
                    response.setComplete(flag(v, "complete"));
                }
                callback.deliver(response);
            }
        });
    }

    /** Updates the expected job ({ei, pci, pcn, wn, ai, sc, su}). */
    public void updateWorkExpect(Map<String, ?> params, final ResultCallback callback) {
        post("/resume/eex.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(envelope(json, new ExpectEditResponse()));
            }
        });
    }

    // interviews

    /** The user's other interviews at company cid, leaving out position pid ({cid, pid, page, pageSize}). */
    public void fetchInterviewList(Map<String, ?> params, final ResultCallback callback) {
        // pid is sent as otherThan and cid as companyId; other keys pass through unchanged, so
        // {cid=3, pid=9, page=1} goes out as page=1, otherThan=9 and companyId=3.
        Map<String, Object> query = rename(rename(params, "pid", "otherThan"), "cid", "companyId");
        post("/personal/interviewPos.json", query, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                InterviewListResponse response = envelope(json, new InterviewListResponse());
                JsonElement v = value(json);
                // Rows are added only when the value is an array; otherwise the list stays empty
                // while success and message are kept.
                if (response != null && v != null && v.isJsonArray()) {
                    for (JsonElement e : v.getAsJsonArray()) {
                        JsonObject o = e.getAsJsonObject();
                        InterviewItem item = new InterviewItem();
                        item.setPositionId(longValue(o, "positionId"));
                        item.setCompanyId(longValue(o, "companyId"));
                        item.setPositionName(text(o, "positionName"));
                        item.setCompanyName(text(o, "companyName"));
                        item.setSalaryName(text(o, "salaryName"));
                        item.setAreaName(text(o, "areaName"));
                        item.setLogoUrl(text(o, "logoUrl"));
                        // interviewTime is epoch milliseconds; a missing or non-numeric value
                        // shows as "".
                        item.setInterviewTime(time(text(o, "interviewTime"), "yyyy-MM-dd HH:mm"));
                        item.setInterviewAddr(text(o, "interviewAddr"));
                        response.getList().add(item);
                    }
                }
                callback.deliver(response);
            }
        });
    }

    /** The user's interview notice for position pid ({pid}). */
    public void fetchInterviewDetail(Map<String, ?> params, final ResultCallback callback) {
        post("/personal/interviewDetail.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                InterviewDetail detail = envelope(json, new InterviewDetail());
                JsonObject v = valueObject(json);
                if (detail != null && v != null) {
                    detail.setTitle(text(v, "title"));
                    detail.setMoney(text(v, "money"));
                    // The same interviewTime is formatted twice: here as the date, and below as
                    // the HH:mm time.
                    detail.setDate(time(text(v, "interviewTime"), "yyyy-MM-dd"));
                    detail.setCompanyName(text(v, "companyName"));
                    detail.setContactName(text(v, "contactName"));
                    detail.setContactPhone(text(v, "contactPhone"));
                    detail.setInterviewTime(time(text(v, "interviewTime"), "HH:mm"));
                    detail.setPlace(text(v, "place"));
                    detail.setSource(text(v, "source"));
                    detail.setLogo(text(v, "logo"));
                }
                // the screen fills its texts from any detail it gets, so a refusal comes as null
                callback.deliver(v != null ? detail : null);
            }
        });
    }

    // job list

    /** One page of positions ({pid, c, ci, page, pageSize, oType, ex, wo, sc, de}). */
    public void queryJobList(Map<String, ?> params, final ResponseCallback callback) {
        post("/show.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(jobList(json, new JobListResponse()));
            }
        });
    }

    /**
     * Strips "%" and parses as a double, truncating the result: "85%" gives 85, "3.9" gives 3, and
     * a missing key gives "", which throws and so gives 0.
     */
    private static int number(JsonObject o, String key) {
        String s = text(o, key, "");
        try {
            return (int) Double.parseDouble(s.replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only the text "true" counts as true; a missing key falls back to "false".
     */
    private static boolean flag(JsonObject o, String key) {
        return "true".equals(text(o, key, "false"));
    }

    /**
     * Anything that is not an object becomes an empty object, so text, number and flag then return
     * their defaults instead of failing.
     */
    private static JsonObject object(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The rows of an array with their keys renamed (pairs of from, to), as the given item class. */
    private <T> List<T> rows(JsonElement array, Class<T> type, String... renames) {
        List<T> list = new ArrayList<>();
        if (array == null || !array.isJsonArray())
            return list;
        for (JsonElement e : array.getAsJsonArray()) {
            // Each element is deep-copied before keys are renamed, so the reply's own JSON stays
            // unchanged for any other parser that reads it; an element that is not an object
            // becomes an empty one, and Gson then gives an instance with default fields.
            JsonObject row = object(e).deepCopy();
            for (int i = 0; i + 1 < renames.length; i += 2)
                if (row.has(renames[i]))
                    row.add(renames[i + 1], row.remove(renames[i]));
            list.add(gson.fromJson(row, type));
        }
        return list;
    }

    /**
     * percent is read from the top level of the reply, not from its value.
     */
    public void saveEvaluation(Map<String, ?> params, final ResponseCallback callback) {
        post("/resume/eva.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                EvaluateResponse response = envelope(json, new EvaluateResponse());
                if (response != null)
                    response.setPercent(number(object(json), "percent"));
                callback.deliver(response);
            }
        });
    }

    /**
     * The editor's variant: the evaluation comes back URL-encoded.
     */
    public void loadEvaluation(Map<String, ?> params, final ResponseCallback callback) {
        evaluation(params, callback, true);
    }

    /** The self evaluation, URL-encoded for the editor (MyselfEvaluate decodes it), as it is for the preview. */
    private void evaluation(Map<String, ?> params, final ResponseCallback callback, final boolean encoded) {
        // The caller's ri is sent under the name resumeId.
        post("/resume/ari.json", rename(params, "ri", "resumeId"), new Reply() {
            @Override
            public void onReply(JsonElement json) {
                ResumeEvaluationResponse response = envelope(json, new ResumeEvaluationResponse());
                if (response != null) {
                    // A missing value or evaluation key gives "".
                    String evaluation = text(object(value(json)), "evaluation", "");
                    response.setEvaluation(evaluation);
                    try {
                        if (encoded)
                            response.setEvaluation(URLEncoder.encode(evaluation, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        response.setEvaluation(evaluation);
                    }
                }
                callback.deliver(response);
            }
        });
    }

    /**
     * The preview's variant: the evaluation stays as plain text.
     */
    public void getSelfEvaluation(Map<String, ?> params, ResponseCallback callback) {
        evaluation(params, callback, false);
    }

    public void createResume(Map<String, ?> params, final RequestCallback callback) {
        post("/resume/abi.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                // resumeId and percent are read from the top level of the reply; complete simply
                // mirrors success, and a missing resumeId stays null.
                ResumeSaveResult result = envelope(json, new ResumeSaveResult());
                if (result != null) {
                    JsonObject o = object(json);
                    result.setResumeId(text(o, "resumeId", null));
                    result.setComplete(result.isSuccess());
                    result.setPercent(number(o, "percent"));
                }
                callback.deliver(result);
            }
        });
    }

    public void updateResume(Map<String, ?> params, final RequestCallback callback) {
        post("/resume/ebi.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(envelope(json, new ModifyResult()));
            }
        });
    }

    /**
     * Shared by loadResume and getBasicInfo, which differ only in callback type; the caller's ri
     * is sent as resumeId.
     */
    private void basicInfo(Map<String, ?> params, final RequestCallback requestCallback,
            final ResponseCallback responseCallback) {
        post("/resume/bi.json", rename(params, "ri", "resumeId"), new Reply() {
            @Override
            public void onReply(JsonElement json) {
                com.ixnorex.serviceopening.entity.ResumeBasicResponse response =
                        envelope(json, new com.ixnorex.serviceopening.entity.ResumeBasicResponse());
                if (response != null) {
                    JsonObject v = object(value(json));
                    // A missing baseInfoId stays null, while the text fields fall back to "" and
                    // the codes fall back to 0.
                    response.setBaseInfoId(text(v, "baseInfoId", null));
                    response.setUserName(text(v, "userName", ""));
                    response.setSex(number(v, "sex"));
                    response.setAge(text(v, "age", ""));
                    response.setAddress(text(v, "area", ""));
                    response.setPhone(text(v, "mobilePhone", ""));
                    response.setEmail(text(v, "email", ""));
                    response.setDegree(number(v, "degree"));
                    response.setJobStatus(number(v, "jobStatus"));
                    response.setWorkYears(number(v, "workYears"));
                    response.setSignature(text(v, "signature", ""));
                }
                // loadResume passes only requestCallback and getBasicInfo only responseCallback,
                // so exactly one branch runs.
                if (requestCallback != null)
                    requestCallback.deliver(response);
                else
                    responseCallback.deliver(response);
            }
        });
    }

    public void loadResume(Map<String, ?> params, RequestCallback callback) {
        basicInfo(params, callback, null);
    }

    public void getBasicInfo(Map<String, ?> params, ResponseCallback callback) {
        basicInfo(params, null, callback);
    }

    /** Which sections of the online resume are filled, from /resume/ari.json (no base info: all false). */
    private void resumeFlags(final ResultCallback resultCallback, final ResponseCallback responseCallback) {
        resume(new Reply() {
            @Override
            public void onReply(JsonElement json) {
                com.ixnorex.serviceopening.bean.ResumeFlagsResponse response =
                        envelope(json, new com.ixnorex.serviceopening.bean.ResumeFlagsResponse());
                // The fields are filled only on success; a refused call delivers the envelope with
                // its defaults.
                if (response != null && response.isSuccess()) {
                    JsonObject v = object(value(json));
                    response.setResumeId(text(v, "resumeId", null));
                    response.setName(text(v, "userName", ""));
                    response.setSex(text(v, "sex", null));
                    response.setCompletion(number(v, "percent"));
                    // A missing evaluation is stored as the literal text "null".
                    response.setSelfEvaluation(text(v, "evaluation", "null"));
                    response.setBasicInfo(flag(v, "baseInfoFlag"));
                    response.setEducation(flag(v, "educationFlag"));
                    response.setJobExpect(flag(v, "expectFlag"));
                    response.setWork(flag(v, "experienceFlag"));
                    response.setProject(flag(v, "projectFlag"));
                    response.setSkill(flag(v, "skillFlag"));
                }
                if (resultCallback != null)
                    resultCallback.deliver(response);
                else
                    responseCallback.deliver(response);
            }
        });
    }

    public void loadResumeStatus(Map<String, ?> params, ResultCallback callback) {
        resumeFlags(callback, null);
    }

    public void getResumeFlags(Map<String, ?> params, ResponseCallback callback) {
        resumeFlags(null, callback);
    }

    /** The whole online resume as the preview shows it (/resume/ari.json). */
    private ResumeDetailResponse detail(JsonElement json) {
        ResumeDetailResponse response = envelope(json, new ResumeDetailResponse());
        // A refused call returns only the envelope fields; everything below assumes success.
        if (response == null || !response.isSuccess())
            return response;
        JsonObject v = object(value(json));
        response.setBasicInfo(flag(v, "baseInfoFlag"));
        response.setEducation(flag(v, "educationFlag"));
        response.setApplyJob(flag(v, "expectFlag"));
        response.setWorkExperience(flag(v, "experienceFlag"));
        response.setProject(flag(v, "projectFlag"));
        response.setSkill(flag(v, "skillFlag"));
        response.setCertificate(flag(v, "productionShowFlag"));
        response.setSelfEvaluation(text(v, "evaluation", "null"));
        response.setJobStatus(number(v, "jobStatus"));
        response.setName(text(v, "userName", ""));
        response.setSex(number(v, "sex"));
        response.setAge(text(v, "age", ""));
        response.setLivePlace(text(v, "area", ""));
        response.setPhone(text(v, "mobilePhone", ""));
        response.setEmail(text(v, "email", ""));
        response.setDegree(text(v, "degreeName", ""));
        response.setWorkYears(number(v, "workYears"));
        response.setSignature(text(v, "signature", ""));
        response.setPhotoUrl(text(v, "faceUrl", null));
        // A missing workExpect becomes an empty object, so the expectation fields get "" or 0.
        JsonObject expect = object(v.get("workExpect"));
        // Unlike expectDetail, there is no fallback to the province when cityId is missing.
        response.setExpectCityId(text(expect, "cityId", ""));
        response.setExpectJob(text(expect, "positionCategoryName", ""));
        response.setWorkProperty(number(expect, "workNature"));
        response.setExpectSalary(number(expect, "scaleLevel"));
        response.setExpectExplain(text(expect, "supplement", ""));
        // envelope already returned non-null here, so educationList and experienceList, which
        // parse the same json again, return lists too.
        response.setEducationList(educationList(json).getItems());
        response.setWorkList(experienceList(json).getList());
        response.setProjectList(projects(v));
        response.setSkillList(skills(v));
        // Certificates are bound straight from showList with no renamed keys.
        response.setCertificateList(rows(v.get("showList"), ResumeDetailResponse.Certificate.class));
        return response;
    }

    private List<ProjectExperience> projects(JsonObject v) {
        // The server's projectId, takeOffice and projectIntroduce keys are renamed to id, position
        // and introduce so that Gson fills the model fields of those names.
        return rows(v.get("proList"), ProjectExperience.class, "projectId", "id", "takeOffice", "position",
                "projectIntroduce", "introduce");
    }

    private List<SkillEvaluationItem> skills(JsonObject v) {
        // The server's skillId, skillName and skillLevel keys are renamed to id, name and level
        // for Gson.
        return rows(v.get("skiList"), SkillEvaluationItem.class, "skillId", "id", "skillName", "name",
                "skillLevel", "level");
    }

    /** {resumeId}: the resume preview (ResumeDetailResponse); {ln, pwd}: registration (RegisterResponse). */
    public void request(Map<String, ?> params, final RequestCallback callback) {
        // The presence of the resumeId key alone chooses the preview, even when its value is null,
        // which url then leaves out of the query; null params fall through to registration.
        if (params != null && params.containsKey("resumeId")) {
            post("/resume/ari.json", params, new Reply() {
                @Override
                public void onReply(final JsonElement json) {
                    // The detail is built only once the city list is present, so the preview can
                    // name the expected city.
                    withCities(new Runnable() {
                        @Override
                        public void run() {
                            callback.deliver(detail(json));
                        }
                    });
                }
            });
        } else {
            post("/registUser/mobile.json", params, new Reply() {
                @Override
                public void onReply(JsonElement json) {
                    callback.deliver(envelope(json, new RegisterResponse()));
                }
            });
        }
    }

    /**
     * Shared by getProjectExperiences and getProjects, which differ only in callback type; exactly
     * one callback is non-null.
     */
    private void projectList(final RequestCallback requestCallback,
            final ResponseCallback responseCallback) {
        resume(new Reply() {
            @Override
            public void onReply(JsonElement json) {
                ProjectExperienceList list = envelope(json, new ProjectExperienceList());
                // A missing value or proList gives an empty list on a non-null model.
                if (list != null)
                    list.setList(projects(object(value(json))));
                if (requestCallback != null)
                    requestCallback.deliver(list);
                else
                    responseCallback.deliver(list);
            }
        });
    }

    public void getProjectExperiences(RequestCallback callback) {
        projectList(callback, null);
    }

    public void getProjects(ResponseCallback callback) {
        projectList(null, callback);
    }

    public void addProjectExperience(Map<String, ?> params, RequestCallback callback) {
        post("/resume/apro.json", params, apiReply(callback));
    }

    public void updateProjectExperience(Map<String, ?> params, RequestCallback callback) {
        post("/resume/epro.json", params, apiReply(callback));
    }

    public void deleteProjectExperience(int id, RequestCallback callback) {
        // The project id is sent under pi.
        post("/resume/dpro.json", params("pi", id), apiReply(callback));
    }

    public void getSkills(final ResponseCallback callback) {
        resume(new Reply() {
            @Override
            public void onReply(JsonElement json) {
                ResumeSkillsResponse response = envelope(json, new ResumeSkillsResponse());
                // A missing value or skiList gives an empty skill list.
                if (response != null)
                    response.setSkills(skills(object(value(json))));
                callback.deliver(response);
            }
        });
    }

    public void addSkill(Map<String, ?> params, ResponseCallback callback) {
        post("/resume/ask.json", params, apiReply(callback));
    }

    public void updateSkill(Map<String, ?> params, ResponseCallback callback) {
        post("/resume/esk.json", params, apiReply(callback));
    }

    public void deleteSkill(String id, ResponseCallback callback) {
        // The skill id is sent under si.
        post("/resume/dsk.json", params("si", id), apiReply(callback));
    }

    public void getCollectedPositions(Map<String, ?> params, final RequestCallback callback) {
        post("/personal/listCollect.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                PositionListResponse response = envelope(json, new PositionListResponse());
                // The value is bound as an array of PositionItem; when it is not an array, the
                // list is empty.
                if (response != null)
                    response.setPositions(rows(value(json), PositionItem.class));
                callback.deliver(response);
            }
        });
    }

    public void getHotKeywords(final RequestCallback callback) {
        post("/searchWord.json", null, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                HotKeywordResponse response = envelope(json, new HotKeywordResponse());
                JsonElement v = value(json);
                if (response != null)
                    response.setKeywords(v != null && v.isJsonArray()
                            ? Arrays.asList(gson.fromJson(v, String[].class)) : new ArrayList<String>());
                callback.deliver(response);
            }
        });
    }

    public void searchPositions(Map<String, ?> params, final RequestCallback callback) {
        post("/show.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                // Same endpoint as queryJobList, parsed the same way into the entity package's
                // JobListResponse.
                callback.deliver(jobList(json, new com.ixnorex.serviceopening.entity.JobListResponse()));
            }
        });
    }

    public void getRecommendList(long applicationId, final RequestCallback callback) {
        post("/recommend/list.json", params("applicationId", applicationId), new Reply() {
            @Override
            public void onReply(JsonElement json) {
                RecommendListResponse response = envelope(json, new RecommendListResponse());
                if (response != null)
                    response.setList(rows(value(json), RecommendItem.class));
                callback.deliver(response);
            }
        });
    }

    public void submitRecommend(Map<String, ?> params, final RequestCallback callback) {
        post("/recommend/submit.json", params, new Reply() {
            @Override
            public void onReply(JsonElement json) {
                RecommendSubmitResponse response = envelope(json, new RecommendSubmitResponse());
                if (response != null)
                    response.setItem(gson.fromJson(value(json), RecommendItem.class));
                callback.deliver(response);
            }
        });
    }

    /** Saves the uploaded image as the resume photo; only a successful reply is delivered. */
    public void saveAvatar(UploadResult upload, final ResultCallback callback) {
        // Without an upload the storeFiledId parameter is null, so url leaves it out of the query.
        String id = upload == null ? null : upload.getStoreFiledId();
        post("/resume/editFace.json", params("storeFiledId", id), new Reply() {
            @Override
            public void onReply(JsonElement json) {
                String url = text(object(value(json)), "faceUrl", null);
                AvatarResult result = envelope(json, new AvatarResult());
                // Any failure, including a success reply without faceUrl, reaches the callback as
                // null rather than as a failed result.
                if (result == null || !result.isSuccess() || url == null) {
                    callback.deliver(null);
                    return;
                }
                AvatarResult.Data data = new AvatarResult.Data();
                data.setUrl(url);
                result.setData(data);
                callback.deliver(result);
            }
        });
    }

    /** Multipart upload of files (each under its part name) to the program's upload endpoint; null on failure. */
    public void upload(Map<String, File> files, final ResultCallback callback) {
        // Each map entry becomes one form part: the key is the part name, the file's name is the
        // filename, and the content type is always image/png whatever the file holds.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> e : files.entrySet())
            body.addFormDataPart(e.getKey(), e.getValue().getName(),
                    RequestBody.create(MediaType.parse("image/png"), e.getValue()));
        // The session travels in the query string, as it does for the other calls.
        Request request = new Request.Builder().url(url("/upload/uploadImg", null, sessionId()))
                .header("user-agent", "android").post(body.build()).build();
        final Reply reply = new Reply() {
            @Override
            public void onReply(JsonElement json) {
                UploadResult result = envelope(json, new UploadResult());
                String id = text(object(value(json)), "storeFiledId", null);
                // A refused call, a missing reply or a reply without storeFiledId all deliver
                // null.
                if (result == null || !result.isSuccess() || id == null) {
                    callback.deliver(null);
                    return;
                }
                result.setStoreFiledId(id);
                callback.deliver(result);
            }
        };
        send(request, reply);
    }

    public void getEducation(final ResponseCallback callback) {
        resume(new Reply() {
            @Override
            public void onReply(JsonElement json) {
                callback.deliver(educationList(json));
            }
        });
    }

    /**
     * Same request and parsing as getJobExperienceList.
     */
    public void getWorkExperience(ResponseCallback callback) {
        getJobExperienceList(callback);
    }

    public void getJobExpect(Map<String, ?> params, final ResponseCallback callback) {
        // fetchWorkExpect already waits for the cities; this second withCities runs at once when
        // the list is filled, or fetches the cities again when it is still empty, for example
        // after a failed first fetch.
        fetchWorkExpect(params, new ResultCallback() {
            @Override
            public void onResult(final per.equal.framework.model.BaseModel result) {
                withCities(new Runnable() {
                    @Override
                    public void run() {
                        callback.deliver(result);
                    }
                });
            }
        });
    }

    /** Runs then once the city list is there (the previews name the expected city from it), loading it first if need be. */
    private void withCities(final Runnable then) {
        // With cities cached, then runs at once on the caller's thread; otherwise it runs from the
        // fetch's callback on the main thread.
        if (!DataCache.getInstance().getCityList().isEmpty()) {
            then.run();
            return;
        }
        fetchCities(new ResultCallback() {
            @Override
            public void onResult(BaseModel result) {
                // then runs whether or not the fetch succeeded, because fetchCities delivers null
                // on failure and the result is ignored here.
                then.run();
            }
        });
    }
}
