// Part of the book server, a stand-in for the app's backend (see BookServer): the table of
// handlers, one per path of the app's Retrofit interfaces and of the ad server in
// com.talnobex.allmodules.util.Constant, plus the web pages and files the app loads by URL.

package bookserver;

import bookserver.BookServer.Fail;
import bookserver.BookServer.Handler;
import bookserver.BookServer.Req;
import bookserver.State.Book;
import bookserver.State.Category;
import bookserver.State.Chapter;
import bookserver.State.Entry;
import bookserver.State.Shelf;
import bookserver.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static bookserver.BookServer.base;
import static bookserver.BookServer.m;
import static bookserver.BookServer.ok;
import static bookserver.State.now;
import static bookserver.State.today;
import static bookserver.State.yuan;

final class Handlers {

    /** A non-JSON answer: a page, an image or a file. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Comparator<Book> BY_HIT = Comparator.comparingLong((Book b) -> b.allhit).reversed();
    private static final Comparator<Book> BY_SCORE = Comparator.comparingDouble((Book b) -> Double.parseDouble(b.score)).reversed();
    private static final Comparator<Book> BY_NEW = Comparator.comparingInt(b -> b.createDays);
    private static final Comparator<Book> BY_UPDATE = Comparator.comparingInt(b -> b.updateDays);

    private Handlers() {
    }

    static void register(BookServer s) {
        // ---- users ----
        s.on("/home/UserNew/touristLogin", r -> {
            User u = r.st.findBy("uid", r.s("uid"));
            if (u == null) {
                u = r.st.newUser(true);
                u.uid = r.s("uid");
            }
            return ok(m("id", u.id, "nick_name", u.nick, "sex", u.sex, "headimg_url", u.head,
                    "create_time", u.created, "update_time", u.updated, "channel", "bookserver"));
        });
        s.on("/home/UserNew/phoneSendCode", r -> {
            String phone = r.s("openid");
            if (!phone.matches("\\d{5,15}")) throw new Fail("请输入正确的手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.st.phoneCodes.put(phone, new String[]{code, String.valueOf(now() + 300)});
            // No text message is sent, although the answer says the code was sent: the code is
            // only printed on the server's console, so a tester has to read it there before
            // calling otherLogin with type 3 or editPhone.
            System.out.println("bookserver: verification code for " + phone + " is " + code);
            return ok(base("验证码已发送"));
        });
        s.on("/home/UserNew/otherLogin", Handlers::otherLogin);
        s.on("/home/UserNew/editPhone", r -> {
            User u = r.user();
            checkCode(r, r.s("phone"), r.s("code"));
            User other = r.st.findBy("phone", r.s("phone"));
            if (other != null && other != u) throw new Fail(503, "该手机号已绑定其他账号");
            u.phone = r.s("phone");
            u.tourist = false;
            // The bind screen shows status_msg.
            return m("status_code", 1, "status_msg", "绑定成功", "data", base("绑定成功"));
        });
        s.on("/home/UserNew/editWechat", r -> {
            User u = r.user();
            String openid = r.s("openid");
            if (openid.isEmpty()) throw new Fail("微信授权失败");
            User other = r.st.findBy("openid", openid);
            if (other != null && other != u) {
                if (r.i("force") != 1) throw new Fail(504, "该微信已绑定其他账号，是否解除原绑定并绑定到当前账号？");
                other.openid = "";
            }
            u.openid = openid;
            if (!r.s("headimg_url").isEmpty()) u.head = r.s("headimg_url");
            return ok(base("绑定成功"));
        });
        s.on("/home/UserNew/editSex", r -> {
            User u = r.user();
            if (!r.s("sex").matches("[012]")) throw new Fail("性别不正确");
            u.sex = r.s("sex");
            u.updated = now();
            return ok(base("修改成功"));
        });
        s.on("/home/UserNew/editName", r -> {
            User u = r.user();
            String name = r.s("name").trim();
            if (name.isEmpty() || name.length() > 20) throw new Fail("昵称需为1-20个字");
            u.nick = name;
            u.updated = now();
            return ok(base("修改成功"));
        });
        s.on("/home/UserNew/editAliPay", r -> {
            User u = r.user();
            if (r.s("alipay_account").isEmpty() || r.s("real_name").isEmpty()) throw new Fail("请填写支付宝账号和真实姓名");
            u.alipay = r.s("alipay_account");
            u.realName = r.s("real_name");
            u.tel = r.s("tel_number");
            return ok(base("保存成功"));
        });
        s.on("/home/userNew/getUserInfo", r -> ok(userInfo(r, r.user())));
        s.on("/home/UserNew/checkFreeNewUser", r -> ok(base("ok", "is_old_user", r.st.findBy("uid", r.s("unique")) != null ? 1 : 0)));
        s.on("/home/ApiNew/getUserLoveLable", r -> {
            User u = r.userOrNull();
            // The first start's preference screen sends before the tourist login: the app keeps the labels itself.
            if (u == null) return ok(m("sendStatus", 0, "reason", "", "money", 0, "errorMsg", ""));
            boolean first = u.labels.isEmpty() && !r.s("lable").isEmpty();
            u.labels = r.s("lable");
            int coin = first ? r.st.num("preferenceCoin") : 0;
            if (first) r.st.addCoin(u, coin, "设置阅读偏好");
            return ok(m("sendStatus", first ? 1 : 0, "reason", first ? "设置偏好奖励" : "偏好已更新", "money", coin, "errorMsg", ""));
        });
        s.onList("/home/ApiNew/userPush", r -> {
            User u = r.user();
            u.push = r.i("push_type");
            return ok(new ArrayList<>());
        });
        s.onList("/home/ApiNew/pushActive", r -> {
            r.st.pushClicks.add(m("userid", r.s("userid"), "msg_id", r.s("msg_id"), "time", now()));
            return ok(new ArrayList<>());
        });
        s.on("/home/ApiNew/feedback", r -> {
            if (r.s("content").trim().isEmpty()) throw new Fail("请填写反馈内容");
            r.st.feedback.add(m("userid", r.s("userid"), "content", r.s("content"), "time", State.time(now())));
            return m("status_code", 1, "status_msg", "感谢您的反馈", "data", new ArrayList<>());
        });
        s.on("/home/Adserving/active", r -> {
            r.st.activations.add(m("oaid", r.s("oaid"), "userid", r.s("userid"), "time", now()));
            return ok(base("激活成功"));
        });

        // ---- versions ----
        s.on("/home/ApiNew/checkVersonDown", r -> ok(version(r)));
        s.onList("/home/ApiNew/checkVersonUp", r -> {
            User u = r.userOrNull();
            if (u != null) u.version = r.s("new_verson");
            return ok(new ArrayList<>());
        });
        s.on("/home/apiNew/userCheckVerson", r -> {
            JsonObject v = version(r);
            User u = r.userOrNull();
            boolean newer = u == null || u.version.isEmpty() || compareVersions(v.get("newVerson").getAsString(), u.version) > 0;
            // The setting screen's check reads isMustUpdate 1 as "a newer version is offered".
            return ok(m("isMustUpdate", newer ? 1 : 0,
                    "msg", newer ? v.get("updateMsg").getAsString() : "已是最新版本",
                    "newVerson", v.get("newVerson").getAsString(), "updateUrl", v.get("updateUrl").getAsString()));
        });

        // ---- featured lists, categories, ranks ----
        s.on("/home/RecommendNew/index", r -> {
            List<Book> all = r.st.books;
            String labels = r.s("lable").isEmpty() && r.userOrNull() != null ? r.userOrNull().labels : r.s("lable");
            List<Book> like = sorted(all, BY_SCORE, b -> matches(r, b, labels));
            if (like.isEmpty()) like = sorted(all, BY_SCORE, b -> true);
            return ok(m("banner", books(r, top(sorted(all, BY_SCORE, b -> true), 3)),
                    "heavy", books(r, top(sorted(all, BY_SCORE, b -> true), 5)),
                    "weekSee", books(r, top(sorted(all, BY_HIT, b -> true), 4)),
                    "dayHot", books(r, top(sorted(all, BY_UPDATE, b -> true), 4)),
                    "like", books(r, top(like, 4)),
                    "everySee", books(r, rotate(r, all, 4)),
                    "newBook", books(r, top(sorted(all, BY_NEW, b -> true), 4)),
                    "moreList", books(r, sorted(all, BY_HIT, b -> true))));
        });
        s.on("/home/RecommendNew/boyindex", r -> ok(channel(r, 1, "boy")));
        s.on("/home/RecommendNew/girlindex", r -> ok(channel(r, 2, "girl")));
        s.on("/home/RecommendNew/roundNewList", r -> ok(m("title", "换一换", "bookList", books(r, rotate(r, r.st.books, 3)))));
        s.on("/home/RecommendNew/categoryIndex", r -> {
            List<Object> boy = new ArrayList<>(), girl = new ArrayList<>();
            for (Category c : r.st.categories) {
                List<Book> in = sorted(r.st.books, BY_HIT, b -> b.ftypeId == c.ftypeId);
                (c.sex == 2 ? girl : boy).add(m("faceImg1", in.isEmpty() ? "" : cover(r, in.get(0)),
                        "faceImg2", in.size() < 2 ? "" : cover(r, in.get(1)), "ftypeId", c.ftypeId, "ftypeName", c.ftypeName));
            }
            return ok(m("boy", boy, "girl", girl));
        });
        s.on("/home/RecommendNew/showCategory", r -> {
            List<Object> stypes = new ArrayList<>();
            for (Category c : r.st.categories) {
                if (r.i("ftypeId") != 0 && r.i("ftypeId") != c.ftypeId) continue;
                for (State.Stype t : c.stypes) stypes.add(m("ftypeId", c.ftypeId, "stypeId", t.stypeId, "stypeName", t.stypeName));
            }
            List<Object> words = new ArrayList<>();
            for (JsonElement e : r.st.arr("wordSums")) {
                words.add(m("wordSumId", e.getAsJsonObject().get("wordSumId").getAsInt(), "wordSumName", e.getAsJsonObject().get("wordSumName").getAsString()));
            }
            return ok(m("bookStatus", r.st.arr("bookStatuses"), "stype", stypes, "wordSum", words));
        });
        s.on("/home/RecommendNew/getCategoryDetail", r -> {
            JsonObject words = null;
            for (JsonElement e : r.st.arr("wordSums")) {
                if (e.getAsJsonObject().get("wordSumId").getAsInt() == r.i("wordSum")) words = e.getAsJsonObject();
            }
            JsonObject w = words;
            int ftype = r.i("ftypeId") != 0 ? r.i("ftypeId") : r.i("ftype_id");
            List<Book> found = sorted(r.st.books, r.i("sort") == 2 ? BY_SCORE : r.i("sort") == 3 ? BY_NEW : BY_HIT, b ->
                    (ftype == 0 || b.ftypeId == ftype) && (r.i("stypeId") == 0 || b.stypeId == r.i("stypeId"))
                            && (r.i("bookStatus") == 0 || b.bookStatus == r.i("bookStatus"))
                            && (r.i("sex") == 0 || b.sex == r.i("sex"))
                            && (w == null || b.wordSum() >= w.get("min").getAsInt() && b.wordSum() < w.get("max").getAsInt()));
            return ok(pageOf(r, found));
        });
        s.on("/home/RecommendNew/updateWordsRecommend", r -> ok(books(r, top(sorted(r.st.books, BY_UPDATE, b -> b.bookStatus == 1), 6))));
        s.on("/home/RecommendNew/updateWordsList", r -> ok(pageOf(r, sorted(r.st.books, BY_UPDATE, b -> b.bookStatus == 1))));
        s.on("/home/RecommendNew/endBookRecommend", r -> ok(books(r, top(sorted(r.st.books, BY_SCORE, b -> b.bookStatus == 2), 6))));
        s.on("/home/RecommendNew/endBookList", r -> ok(pageOf(r, sorted(r.st.books, BY_HIT, b -> b.bookStatus == 2))));
        s.on("/home/RecommendNew/getRankRecommend", Handlers::rank);

        // ---- search ----
        s.on("/home/RecommendNew/initSearchPage", r -> ok(m("bookList", top(sorted(r.st.books,
                Comparator.comparingInt((Book b) -> b.searchHits).reversed().thenComparing(BY_HIT), b -> true), 8)
                .stream().map(b -> m("bookId", b.bookId, "bookName", b.bookName)).collect(Collectors.toList()))));
        s.on("/home/RecommendNew/autoComplete", r -> {
            String k = r.s("keyword").trim();
            return ok(m("bookList", k.isEmpty() ? new ArrayList<>() : sorted(r.st.books, BY_HIT, b -> found(b, k)).stream()
                    .map(b -> m("bookId", b.bookId, "bookName", b.bookName)).collect(Collectors.toList())));
        });
        s.on("/home/RecommendNew/sealist", r -> {
            String k = r.s("keyword").trim();
            List<Book> hits = k.isEmpty() ? new ArrayList<>() : sorted(r.st.books, BY_HIT, b -> found(b, k));
            hits.forEach(b -> b.searchHits++);
            if (hits.isEmpty()) return ok(m("type", 2, "bookList", books(r, top(sorted(r.st.books, BY_HIT, b -> true), 4))));
            return ok(m("type", 1, "bookList", books(r, page(hits, r.i("pn"), r.i("ps"), r.st.num("pageSize")))));
        });
        s.on("/home/RecommendNew/findBook", r -> {
            String name = r.s("book_name").trim();
            if (name.isEmpty()) throw new Fail("请填写书名");
            r.st.bookRequests.add(m("book_name", name, "author_name", r.s("author_name"), "userid", r.s("userid"), "time", State.time(now())));
            List<Book> have = sorted(r.st.books, BY_HIT, b -> b.bookName.contains(name));
            return ok(m("msg", have.isEmpty() ? "已收到您的求书，上架后会通知您" : "书城已有《" + have.get(0).bookName + "》，去搜索看看吧"));
        });

        // ---- books, chapters, shelf, history ----
        s.on("/home/RecommendNew/bookDetail", r -> {
            Book b = bookOf(r, "bookid");
            Map<String, Object> detail = bookMap(r, b);
            Chapter first = b.chapters.get(0);
            long collect = r.st.users.values().stream().filter(u -> u.shelf.containsKey(b.bookId)).count();
            detail.put("astCid", b.chapters.size());
            detail.put("allCollect", String.valueOf(collect));
            return ok(m("bookList", detail,
                    "likeThisBook", books(r, top(sorted(r.st.books, BY_HIT, o -> o != b && (o.ftypeId == b.ftypeId || o.sex == b.sex)), 3)),
                    "notice", r.st.obj("notice"),
                    "menuList", m("menuTitle", first.title, "content", first.text())));
        });
        s.on("/home/ApiNew/directory", r -> {
            Book b = bookOf(r, "bookid");
            User u = r.userOrNull();
            int size = r.i("page_size") <= 0 ? b.chapters.size() : r.i("page_size");
            int total = (b.chapters.size() + size - 1) / size;
            int index = Math.max(1, r.i("page_index"));
            List<Object> dirs = new ArrayList<>();
            for (int id = (index - 1) * size + 1; id <= Math.min(b.chapters.size(), index * size); id++) {
                dirs.add(m("chapId", id, "chapName", b.chapters.get(id - 1).title, "freeType", locked(r, u, b, id) ? 1 : 0));
            }
            return ok(m("nowPage", index, "pageSize", size, "totalPage", total, "dirs", dirs));
        });
        s.on("/home/ApiNew/content", r -> ok(chapter(r, bookOf(r, "bookid"), r.i("chapter_id"))));
        s.on("/index.php", r -> {
            // The app's fixed test query: the chapter of the book named by bookid, unwrapped.
            Book b = r.st.book(r.i("bookid"));
            if (b == null) throw new Fail("没有这本书：" + r.s("bookid"));
            return ok(chapter(r, b, r.i("chapter_id")));
        });
        s.on("/home/HuoBookOrder/buyBookMenu", r -> {
            User u = r.user();
            Book b = bookOf(r, "bookid");
            String sign = State.md5(r.st.str("keyedPrefix") + r.s("userid") + r.s("bookid") + r.s("chapter_id") + r.st.str("keyedSuffix"));
            if (!sign.equals(r.s("sign"))) throw new Fail(403, "签名错误");
            if (r.i("chapter_id") < 1 || r.i("chapter_id") > b.chapters.size()) throw new Fail("没有这一章");
            u.unlocked.add(b.bookId + ":" + r.i("chapter_id"));
            return ok(base("解锁成功"));
        });
        s.on("/home/ApiNew/bookshelfDown", r -> {
            User u = r.user();
            List<Shelf> list = recent(u.shelf);
            int ps = r.st.num("pageSize");
            int index = Math.max(1, r.i("page_index"));
            List<Object> out = new ArrayList<>();
            for (Shelf e : page(list, index, ps, ps)) {
                Book b = r.st.book(e.bookId);
                if (b == null) continue;
                out.add(m("astCid", b.chapters.size(), "bookId", b.bookId, "bookImg", cover(r, b), "bookName", b.bookName,
                        "bookStatus", b.bookStatus, "charIndex", e.charIndex, "createTime", State.time(e.created),
                        "isHaveNewMenu", e.lastCid < b.chapters.size() && e.lastCid > 0 ? 1 : 0, "myLastcid", e.lastCid,
                        "updateTime", State.time(e.updated)));
            }
            return ok(m("currentPage", index, "isShowFuli", 1, "todayReadTime", r.st.readOn(u, today()), "totalBook", list.size(),
                    "totalPage", (list.size() + ps - 1) / ps, "weekReadTime", r.st.weekRead(u), "bookList", out));
        });
        s.onList("/home/ApiNew/bookshelfUp", r -> ok(applyDatas(r, r.user().shelf)));
        s.on("/home/apiNew/userHistoryUp", r -> {
            applyDatas(r, r.user().history);
            return ok(base("ok"));
        });
        s.on("/home/apiNew/userHistoryDown", r -> {
            User u = r.user();
            List<Shelf> list = recent(u.history);
            List<Object> out = new ArrayList<>();
            for (Shelf e : list) {
                Book b = r.st.book(e.bookId);
                if (b == null) continue;
                int cid = Math.max(1, Math.min(e.lastCid, b.chapters.size()));
                out.add(m("astCid", b.chapters.size(), "bookId", b.bookId, "bookImg", cover(r, b), "bookName", b.bookName,
                        "bookStatus", b.bookStatus, "charIndex", e.charIndex, "createTime", State.time(e.created),
                        "isInShelf", u.shelf.containsKey(b.bookId) ? 1 : 0, "myLastcid", e.lastCid,
                        "myLastcidName", b.chapters.get(cid - 1).title, "updateTime", State.time(e.updated)));
            }
            return ok(m("currentPage", 1, "totalBook", out.size(), "totalPage", 1, "bookList", out));
        });
        s.on("/home/VipNew/offlineDownload", r -> {
            User u = r.user();
            Book b = bookOf(r, "bookid");
            if (!r.st.vip(u)) throw new Fail(402, "整本缓存为会员专享");
            archive(r.st, b);
            return ok(m("book_id", b.bookId, "archive_time", State.time(now()),
                    "download_link", r.base + "/download/" + b.bookId + ".zip?userid=" + u.id));
        });

        // ---- reading time and the coins it earns ----
        s.on("/home/ApiNew/readTimeUp", r -> {
            User u = r.user();
            int minutes = r.i("read_time");
            String stamp = r.s("uniquenessTime");
            String sign = State.md5(r.st.str("signSalt1") + r.s("userid") + stamp + minutes + r.st.str("signSalt2"));
            if (!sign.equals(r.s("sign"))) throw new Fail(403, "签名错误");
            if (minutes <= 0 || minutes > 24 * 60) throw new Fail("阅读时长不正确");
            if (!u.stamps.add(stamp)) throw new Fail("重复提交");
            LocalDateTime at = LocalDateTime.now();
            try {
                at = LocalDateTime.parse(r.s("read_time_date"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            } catch (RuntimeException ignored) {
                // no date sent: the reading is counted now
            }
            u.readByDay.merge(at.toLocalDate().toString(), minutes, Integer::sum);
            u.readByHour[at.getHour()] += minutes;
            u.totalRead += minutes;
            u.lastReadAt = now();
            return ok(m("thisWeekTime", r.st.weekRead(u)));
        });
        s.on("/home/ApiNew/readTimeDown", r -> {
            User u = r.user();
            return ok(m("todayReadTime", r.st.readOn(u, today()), "totalReadTime", u.totalRead,
                    "userid", Integer.parseInt(u.id), "weekReadTime", r.st.weekRead(u)));
        });
        s.on("/home/ApiNew/getUserTotalReadType", r -> {
            User u = r.user();
            int level = 0, coin = 0;
            for (JsonElement e : r.st.arr("readRewards")) {
                JsonObject lv = e.getAsJsonObject();
                if (readLevelState(r, u, lv) == 13) {
                    level++;
                    coin += lv.get("coin").getAsInt();
                }
            }
            return ok(m("level", level, "sendCoin", coin));
        });

        // ---- welfare: centre, sign-in, tasks, shelf prize, turntable ----
        s.on("/home/Fulishe/index", Handlers::welfare);
        s.on("/home/Fulishe/indexNew", Handlers::welfare);
        s.on("/home/Fulishe/givedayFuli", Handlers::claim);
        s.on("/home/fulishe/checkUserIsSign", r -> {
            User u = r.user();
            return ok(base("ok", "isAlert", r.st.signedToday(u) ? 0 : 1, "money", r.st.signCoin(u)));
        });
        s.on("/home/Fulishe/getNewUserSignList", r -> {
            // The reward of a watched video (types 11, 16, 18, 19 after the ad).
            User u = r.user();
            if (r.st.usedToday(u, "video") >= r.st.num("videoDailyLimit")) throw new Fail("今日视频奖励已领完");
            r.st.countToday(u, "video");
            r.st.addCoin(u, r.st.num("videoCoin") * multiple(r, u), "看视频奖励");
            Map<String, Object> list = signList(r, u);
            list.putAll(base("获得" + r.st.num("videoCoin") * multiple(r, u) + "金币"));
            return ok(list);
        });
        s.on("/home/Fulishe/shelfGetHourPrize", r -> {
            User u = r.user();
            long left = Math.max(0, u.nextShelfPrize - now());
            return ok(m("needTime", left, "prizeType", left == 0 ? 1 : 0));
        });
        s.on("/home/fulishe/getActBanner", r -> ok(r.st.obj("turntableEntry")));
        s.on("/home/Fulishe/getActIndex", r -> {
            User u = r.user();
            int left = r.st.obj("turntable").get("dailyTimes").getAsInt() - r.st.usedToday(u, "wheel");
            return ok(base("今日剩余" + left + "次"));
        });
        s.on("/home/Fulishe/giveActPrize", r -> {
            User u = r.user();
            JsonObject wheel = r.st.obj("turntable");
            if (r.st.usedToday(u, "wheel") >= wheel.get("dailyTimes").getAsInt()) throw new Fail("今日抽奖次数已用完");
            r.st.countToday(u, "wheel");
            int total = 0;
            for (JsonElement e : wheel.getAsJsonArray("prizes")) total += e.getAsJsonObject().get("weight").getAsInt();
            int pick = RANDOM.nextInt(total);
            for (JsonElement e : wheel.getAsJsonArray("prizes")) {
                JsonObject p = e.getAsJsonObject();
                if ((pick -= p.get("weight").getAsInt()) < 0) {
                    r.st.addCoin(u, p.get("coin").getAsInt(), "幸运转盘");
                    return ok(base("恭喜获得" + p.get("coin").getAsInt() + "金币", "angle", p.get("angle").getAsInt(), "money", p.get("coin").getAsInt()));
                }
            }
            throw new Fail("转盘未配置奖品");
        });

        // ---- wallet and withdrawals ----
        s.on("/home/Fulishe/myCoinList", r -> {
            User u = r.user();
            int ps = r.i("ps") > 0 ? r.i("ps") : r.st.num("pageSize");
            // type 2 is the red-packet tab: its balance in fen and its records
            boolean honbao = r.i("type") == 2;
            return ok(m("user_coin", honbao ? String.valueOf(Math.round(u.money * 100)) : String.valueOf(u.coin), "user_money", yuan(honbao ? u.money : coinMoney(r, u)),
                    "list", page(honbao ? u.moneyLog : u.coinLog, r.i("pn"), ps, ps)));
        });
        s.on("/home/Fulishe/payMoneyDown", r -> ok(withdrawInfo(r, r.user(), "withdraw")));
        s.on("/home/Fulishe/payMoneyDownNew", r -> ok(withdrawInfo(r, r.user(), "withdraw")));
        s.on("/home/Fulishe/payHonbaoDown", r -> ok(withdrawInfo(r, r.user(), "honbao")));
        s.on("/home/Fulishe/payMoneyUp", r -> withdraw(r, "withdraw"));
        s.on("/home/Fulishe/payMoneyUpNew", r -> withdraw(r, "withdraw"));
        s.on("/home/fulishe/payHonbaoUp", r -> withdraw(r, "honbao"));
        s.on("/home/Fulishe/getUserwithdrawList", r -> ok(m("list", r.user().withdrawals)));

        // ---- VIP. The billing part is a stand-in: there is no payment provider to report an order
        // paid, so orders stay unpaid unless a test calls BookServer.setOrdersPaidForTests. ----
        s.on("/home/VipNew/menu", r -> {
            User u = r.user();
            List<Object> menu = new ArrayList<>();
            for (JsonElement e : r.st.arr("vipPlans")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.remove("days");
                menu.add(p);
            }
            JsonArray description = r.st.arr("vipDescription").deepCopy();
            for (JsonElement e : description) {
                String href = e.getAsJsonObject().get("key_href").getAsString();
                if (href.startsWith("/")) e.getAsJsonObject().addProperty("key_href", r.base + href);
            }
            return ok(m("user", m("is_vip", r.st.vip(u) ? 1 : 0, "expires_time", u.vipUntil > 0 ? State.time(u.vipUntil) : "",
                    "headimg_url", u.head, "nick_name", u.nick), "menu", menu, "description", description, "tip", r.st.arr("vipTip")));
        });
        s.onList("/home/VipNew/purchaseHistory", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : r.user().orders) {
                if (!"vip".equals(o.get("kind"))) continue;
                boolean paid = o.containsKey("end_time");
                out.add(m("id", o.get("id"), "icon", "", "title", o.get("title"), "tip", paid ? "已支付" : "未支付", "add_time", o.get("add_time"),
                        "end_time", paid ? o.get("end_time") : "", "pay_type", o.get("pay_type"), "pay_money", o.get("pay_money")));
            }
            return ok(out);
        });
        s.on("/pay/index", r -> {
            User u = r.user();
            JsonObject plan = null;
            for (JsonElement e : r.st.arr("vipPlans")) {
                if (e.getAsJsonObject().get("id").getAsInt() == r.i("vipid")) plan = e.getAsJsonObject();
            }
            if (plan == null) throw new Fail("没有这个会员套餐");
            Map<String, Object> order = m("kind", "vip", "title", "会员" + plan.get("title").getAsString(),
                    "pay_money", plan.get("current_price").getAsString(), "vipid", r.i("vipid"));
            Map<String, Object> answer = order(r, u, order);
            if (r.st.ordersPaid) {
                // Completed as the provider's paid report would: VIP for the plan's days, from now or its end.
                u.vipUntil = Math.max(u.vipUntil, now()) + plan.get("days").getAsLong() * 86400;
                order.put("end_time", String.valueOf(u.vipUntil));
            }
            return ok(answer);
        });

        // ---- competitions ----
        s.on("/ShowIndex/index", Handlers::competitionIndex);
        s.on("/ShowIndex/detail", r -> {
            User u = r.user();
            r.st.settle();
            List<Object> begin = new ArrayList<>(), before = new ArrayList<>(), end = new ArrayList<>();
            for (JsonElement e : r.st.arr("competitions")) {
                JsonObject c = e.getAsJsonObject();
                Entry en = r.st.entries(c).get(u.id);
                if (en == null) continue;
                int st = r.st.status(c), days = c.get("days").getAsInt();
                // the row's status as the app labels it: 1 not begun, 2 a day missed, 3 to punch in today,
                // 4 punched in today, 6 finished, 7 failed
                long past = LocalDate.now().toEpochDay() - r.st.start(c).toEpochDay();
                int row = st == 0 ? 1 : st == 2 ? (en.signs.size() >= days ? 6 : 7)
                        : en.signs.contains(today()) ? 4 : en.signs.size() < past ? 2 : 3;
                (st == 0 ? before : st == 1 ? begin : end).add(m("activityId", c.get("activityId").getAsInt(),
                        "detailName", c.get("title").getAsString(), "status", row,
                        "firstContent", "已打卡 " + en.signs.size() + "/" + days + " 天", "secondContent", "奖池 " + yuan(r.st.pool(c)) + " 元",
                        "showTime", range(r, c), "precent", en.signs.size() * 100 / days + "%", "letfFootContent", "报名 ×" + en.multiple,
                        "rightFootContent", st == 2 ? "获得 " + yuan(en.reward) + " 元" : "每日阅读 " + c.get("threshold").getAsInt() + " 分钟"));
            }
            return ok(m("beginList", begin, "beforeList", before, "endList", end));
        });
        s.onList("/ShowIndex/rank", r -> {
            r.st.settle();
            List<Object> out = r.st.users.values().stream().filter(u -> u.rewards > 0)
                    .sorted(Comparator.comparingDouble((User u) -> u.rewards).reversed())
                    .map(u -> m("userId", Integer.parseInt(u.id), "headimgUrl", u.head, "nickName", u.nick,
                            "rewards", yuan(u.rewards), "totalNumber", String.valueOf(u.finished)))
                    .collect(Collectors.toList());
            return ok(out);
        });
        s.on("/activity/read", Handlers::competitionRead);
        s.on("/activity/apply", r -> {
            User u = r.user();
            JsonObject c = competitionOf(r);
            // a gold competition (first_type 1) is paid in gold, a red-packet one from the red-packet balance
            boolean gold = c.get("first_type").getAsInt() == 1;
            return ok(m("balance", gold ? String.valueOf(u.coin) : yuan(u.money), "bet_amount", yuan(c.get("bet").getAsDouble()),
                    "max_quota", String.valueOf(c.get("maxMultiple").getAsInt()), "tips", r.st.arr("competitionTips"),
                    "buy_tips", List.of("报名费 " + yuan(c.get("bet").getAsDouble()) + " 元/份", "最多可报 " + c.get("maxMultiple").getAsInt() + " 份")));
        });
        s.on("/activity/buy", r -> {
            User u = r.user();
            JsonObject c = competitionOf(r);
            int multiple = Math.max(1, r.i("multiple"));
            if (r.st.status(c) != 0) throw new Fail(502, "活动已开始，不能再报名");
            if (r.st.entries(c).containsKey(u.id)) throw new Fail(502, "您已报名");
            if (multiple > c.get("maxMultiple").getAsInt()) throw new Fail(502, "超过最多可报份数");
            double amount = c.get("bet").getAsDouble() * multiple;
            // paytype 1 gold (the gold sign-up page), 2 Alipay and 3 WeChat (orders), 4 the red-packet balance
            if (r.i("paytype") == 1 || r.i("paytype") == 4) {
                if (r.i("paytype") == 1) {
                    if (u.coin < amount) throw new Fail(502, "金币不足");
                    r.st.addCoin(u, -(int) Math.ceil(amount), "报名" + c.get("title").getAsString());
                } else {
                    if (u.money + 1e-9 < amount) throw new Fail(502, "余额不足");
                    r.st.addMoney(u, -amount, "报名" + c.get("title").getAsString());
                }
                Entry e = new Entry();
                e.multiple = multiple;
                r.st.entries(c).put(u.id, e);
                return ok(signedUp(r, c));
            }
            return ok(order(r, u, m("kind", "activity", "title", c.get("title").getAsString(), "pay_money", yuan(amount),
                    "activityId", c.get("activityId").getAsInt(), "multiple", multiple)));
        });
        s.on("/activity/paySuccess", r -> {
            User u = r.user();
            JsonObject c = competitionOf(r);
            if (!r.st.entries(c).containsKey(u.id)) throw new Fail(502, "订单未支付");
            return ok(signedUp(r, c));
        });
        s.on("/activity/sign", r -> {
            User u = r.user();
            JsonObject c = competitionOf(r);
            Entry e = r.st.entries(c).get(u.id);
            if (e == null) throw new Fail("您未报名该活动");
            if (r.st.status(c) != 1) throw new Fail("活动不在进行中");
            int need = c.get("threshold").getAsInt();
            if (r.st.readOn(u, today()) < need) throw new Fail("今日阅读未满" + need + "分钟");
            if (!e.signs.add(today())) throw new Fail("今日已打卡");
            return ok(base("打卡成功"));
        });

        // ---- ad configuration and the ad server ----
        s.on("/home/Freenovel/index", Handlers::adConfig);
        s.on("/home/huoshan/index", Handlers::adConfig);
        s.on("/sdk.api", r -> {
            JsonObject conf = r.st.obj("adServer");
            String slot = slotOf(r);
            r.st.adEvents.merge("request", 1, Integer::sum);
            return m("way", conf.get("way").getAsInt(), "priority", conf.get("priority").getAsInt(), "nbr", m("code", 0, "msg", ""),
                    "sdk", List.of(m("app", m("appId", "app-" + slot), "adslot", m("adslotId", slot, "videoType", conf.get("videoType").getAsInt()),
                            "platform", m("id", conf.get("platform").getAsInt()))));
        });
        s.on("/v1.api", r -> {
            String slot = slotOf(r);
            Book b = r.st.books.get(Math.floorMod(r.st.adEvents.merge("api", 1, Integer::sum), r.st.books.size()));
            String landing = r.base + "/book/" + b.bookId;
            return m("error_code", 0, "wxad", m("ad_title", b.bookName, "description", b.detail, "brand_name", "书城",
                    "image_src", cover(r, b), "icon_src", cover(r, b), "landing_page_url", landing, "deep_link", "",
                    "click_url", List.of(r.base + "/clickNotice.api?reqId=" + slot), "win_notice_url", List.of(r.base + "/imp.api?reqId=" + slot),
                    "download_track_urls", new ArrayList<>(), "downloaded_track_urls", new ArrayList<>(),
                    "interaction_type", 1, "creative_type", 2, "app_size", 0, "material_width", 120, "material_height", 160));
        });
        s.on("/sdk/configinfo.api", r -> m("error_code", 0, "platformInfo", r.st.obj("adServer").get("platformInfo")));
        s.on("/sdk/report.api", r -> {
            r.st.adEvents.merge("report", 1, Integer::sum);
            return m("error_code", 0, "stats", 0, "requestId", UUID.randomUUID().toString());
        });
        s.on("/displayNotice.api", r -> adEvent(r, "display"));
        s.on("/imp.api", r -> adEvent(r, "impression"));
        s.on("/clickNotice.api", r -> {
            adEvent(r, "click");
            return m("ret", 0, "error_code", 0, "data", m("dstlink", r.base + "/book/" + r.st.books.get(0).bookId, "clickid", r.s("reqId")));
        });
        s.on("/sdk/report/errorinfo.api", r -> adEvent(r, "error"));
        s.on("/sdk/report/error.api", r -> adEvent(r, "error"));

        // ---- statistics reports and the user-type check (tags and buy table by device goid) ----
        s.on("/statistics/upload", r -> {
            r.st.received(r.path).add(r.query);
            return ok(base("ok"));
        });
        s.on("/usertag", r -> {
            r.st.received(r.path).add(r.query);
            return m("tags", r.st.userTags.getOrDefault(r.s("goid"), new ArrayList<>()));
        });
        s.on("/teldevex/check", r -> {
            r.st.received(r.path).add(r.query);
            return m("teldevex", r.st.buyChannels.getOrDefault(r.s("goid"), ""));
        });

        // ---- pages the app opens by URL ----
        s.on("/xuan/webApp/huoBook/coin/Goldrule.html", Handlers::goldRule);
        s.on("/webApp/aboutMe/android/privacyPolicy.html", r -> page("隐私政策", r.st.obj("pages").get("privacyPolicy").getAsString()));
        s.on("/webApp/aboutMe/android/serviceTerms.html", r -> page("服务条款", r.st.obj("pages").get("serviceTerms").getAsString()));
        s.on("/protocol", Handlers::protocol);
    }

    /** Covers (/cover/ID.png), offline archives (/download/ID.zip), ad landing pages (/book/ID) and the update (/apk/...). */
    static Handler fallback(String path) {
        if (path.matches("/apk/freebook-[\\w.]+\\.apk")) return r -> {
            String version = r.st.obj("version").get("newVerson").getAsString();
            if (!path.equals("/apk/freebook-" + version + ".apk")) return new Raw(404, "text/plain", "no such version".getBytes(StandardCharsets.UTF_8));
            // The answer carries the Android package content type, but its bytes are a line of
            // text, not an APK. A real APK is a zip archive, so an update fetched from this link
            // downloads but cannot be installed.
            return new Raw(200, "application/vnd.android.package-archive", ("freebook " + version + " placeholder package").getBytes(StandardCharsets.UTF_8));
        };
        if (path.matches("/cover/\\d+\\.png")) return r -> coverImage(r.st.book(Integer.parseInt(path.replaceAll("\\D", ""))));
        if (path.matches("/download/\\d+\\.zip")) return r -> {
            Book b = r.st.book(Integer.parseInt(path.replaceAll("\\D", "")));
            User u = r.userOrNull();
            if (b == null || u == null || !r.st.vip(u)) return new Raw(403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
            return new Raw(200, "application/zip", archive(r.st, b));
        };
        if (path.matches("/book/\\d+")) return r -> {
            Book b = r.st.book(Integer.parseInt(path.replaceAll("\\D", "")));
            if (b == null) throw new Fail("没有这本书");
            return page(b.bookName, b.authorName + " 著\n" + b.detail);
        };
        return null;
    }

    // ---- users ----

    private static Object otherLogin(Req r) {
        int type = r.i("type");
        String openid = r.s("openid");
        if (openid.isEmpty()) throw new Fail("登录信息不完整");
        String field = type == 3 ? "phone" : "openid";
        if (type == 3) checkCode(r, openid, r.s("code"));
        User u = r.st.findBy(field, openid);
        boolean fresh = false;
        if (u == null) {
            User current = r.userOrNull();
            u = current != null && current.tourist ? current : r.st.newUser(false);
            if (type == 3) u.phone = openid;
            else u.openid = openid;
            if (!r.s("nick_name").isEmpty()) u.nick = r.s("nick_name");
            if (!r.s("headimg_url").isEmpty()) u.head = r.s("headimg_url");
            if (!r.s("sex").isEmpty()) u.sex = r.s("sex");
            if (!r.s("uid").isEmpty() && u.uid.isEmpty()) u.uid = r.s("uid");
            fresh = true;
        }
        if (fresh || u.tourist) {
            u.tourist = false;
            r.st.addCoin(u, r.st.num("newUserCoin"), "新用户奖励");
            fresh = true;
        }
        u.updated = now();
        return ok(base("登录成功", "id", u.id, "sendStatus", fresh ? 1 : 0, "reason", fresh ? "新用户奖励" : "",
                "money", fresh ? r.st.num("newUserCoin") : 0));
    }

    private static void checkCode(Req r, String phone, String code) {
        String[] sent = r.st.phoneCodes.get(phone);
        if (sent == null || Long.parseLong(sent[1]) < now()) throw new Fail("请先获取验证码");
        if (!sent[0].equals(code)) throw new Fail("验证码错误");
        r.st.phoneCodes.remove(phone);
    }

    private static Map<String, Object> userInfo(Req r, User u) {
        JsonObject banner = r.st.obj("userBanner");
        boolean open = false;
        for (JsonElement e : r.st.arr("competitions")) open |= r.st.status(e.getAsJsonObject()) < 2;
        int todayCoin = 0;
        for (Map<String, Object> log : u.coinLog) {
            if (String.valueOf(log.get("stime")).startsWith(today()) && (int) log.get("moneyChange") > 0) todayCoin += (int) log.get("moneyChange");
        }
        return base("ok", "id", Integer.parseInt(u.id), "show_id", u.id, "nick_name", u.nick, "sex", u.sex, "headimg_url", u.head,
                "user_coin", String.valueOf(u.coin), "today_coin", String.valueOf(todayCoin), "user_money", yuan(coinMoney(r, u)),
                "today_readtime", r.st.readOn(u, today()), "had_phone", u.phone.isEmpty() ? 0 : 1, "phone", u.phone,
                "had_wechat", u.openid.isEmpty() ? 0 : 1, "alipay_account", u.alipay, "create_time", u.created,
                "update_time", u.updated, "channel", "bookserver", "is_tourist", u.tourist ? 1 : 0, "is_vip", r.st.vip(u) ? 1 : 0,
                "expires_time", u.vipUntil > 0 ? State.time(u.vipUntil) : "", "activity_is_open", open ? 1 : 0,
                "banner_imgurl", "", "banner_jumptype", banner.get("jumptype").getAsInt(),
                "banner_jumpurl", banner.get("jumpurl").getAsString(), "banner_title", banner.get("title").getAsString());
    }

    /** The version data, with a download link on this server when the data file gives none. */
    private static JsonObject version(Req r) {
        JsonObject v = r.st.obj("version").deepCopy();
        if (v.get("updateUrl").getAsString().isEmpty()) {
            v.addProperty("updateUrl", r.base + "/apk/freebook-" + v.get("newVerson").getAsString() + ".apk");
        }
        return v;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- books ----

    static String cover(Req r, Book b) {
        return r.base + "/cover/" + b.bookId + ".png";
    }

    static Map<String, Object> bookMap(Req r, Book b) {
        Category c = r.st.category(b.ftypeId);
        return m("allhit", String.valueOf(b.allhit), "authorName", b.authorName, "bookId", b.bookId, "bookImg", cover(r, b),
                "bookName", b.bookName, "bookStatus", b.bookStatus, "detail", b.detail, "ftypeName", c == null ? "" : c.ftypeName,
                "jumpType", 0, "jumpUrl", "", "score", b.score, "tags", b.tags, "wordSum", b.wordSum());
    }

    private static List<Object> books(Req r, List<Book> list) {
        return list.stream().map(b -> (Object) bookMap(r, b)).collect(Collectors.toList());
    }

    private static List<Book> sorted(List<Book> books, Comparator<Book> order, Predicate<Book> filter) {
        return books.stream().filter(filter).sorted(order).collect(Collectors.toList());
    }

    private static <T> List<T> top(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** Page pn (from 1) of ps items; a missing ps takes the default. */
    private static <T> List<T> page(List<T> list, int pn, int ps, int defaultPs) {
        int size = ps > 0 ? ps : defaultPs;
        int from = (Math.max(1, pn) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static Map<String, Object> pageOf(Req r, List<Book> all) {
        int ps = r.i("ps") > 0 ? r.i("ps") : r.st.num("pageSize");
        int pn = Math.max(1, r.i("pn"));
        return m("isLastPage", pn * ps >= all.size() ? 1 : 0, "page", pn, "ps", ps, "bookList", books(r, page(all, pn, ps, ps)));
    }

    /** A different slice of the books on each call ("换一换"). */
    private static List<Book> rotate(Req r, List<Book> all, int n) {
        List<Book> out = new ArrayList<>();
        int start = r.st.round++ * n;
        for (int i = 0; i < Math.min(n, all.size()); i++) out.add(all.get(Math.floorMod(start + i, all.size())));
        return out;
    }

    private static boolean found(Book b, String keyword) {
        return b.bookName.contains(keyword) || b.authorName.contains(keyword);
    }

    /** Whether a book fits the reader's preference labels (names of categories or tags). */
    private static boolean matches(Req r, Book b, String labels) {
        Category c = r.st.category(b.ftypeId);
        for (String l : labels.split("[,，_\\s]+")) {
            if (!l.isEmpty() && (b.tags.contains(l) || c != null && c.ftypeName.contains(l) || l.equals(String.valueOf(b.ftypeId)))) return true;
        }
        return false;
    }

    private static Map<String, Object> channel(Req r, int sex, String p) {
        List<Book> all = sorted(r.st.books, BY_HIT, b -> b.sex == sex);
        // The heavy card has five slots: the channel's best books, then the other channel's.
        List<Book> heavy = sorted(all, BY_SCORE, b -> true);
        heavy.addAll(sorted(r.st.books, BY_SCORE, b -> b.sex != sex));
        return m(p + "Banner", books(r, top(sorted(all, BY_SCORE, b -> true), 3)),
                p + "HitScore", books(r, top(all, 4)),
                p + "Heavy", books(r, top(heavy, 5)),
                p + "NewBook", books(r, top(sorted(all, BY_NEW, b -> true), 4)),
                p + "MoreList", books(r, all));
    }

    private static Object rank(Req r) {
        JsonObject def = r.st.arr("ranks").get(0).getAsJsonObject();
        for (JsonElement e : r.st.arr("ranks")) {
            if (e.getAsJsonObject().get("ranktype").getAsInt() == r.i("ranktype")) def = e.getAsJsonObject();
        }
        String sort = def.get("sort").getAsString();
        int status = def.has("bookStatus") ? def.get("bookStatus").getAsInt() : 0;
        // "search": how often a search found the book; "shelf": how many readers keep it on their shelf
        Map<Integer, Long> shelved = r.st.users.values().stream().flatMap(u -> u.shelf.keySet().stream())
                .collect(Collectors.groupingBy(id -> id, Collectors.counting()));
        Comparator<Book> bySearch = Comparator.comparingInt((Book b) -> b.searchHits).reversed().thenComparing(BY_HIT);
        Comparator<Book> byShelf = Comparator.comparingLong((Book b) -> shelved.getOrDefault(b.bookId, 0L)).reversed().thenComparing(BY_HIT);
        List<Book> all = sorted(r.st.books, sort.equals("score") ? BY_SCORE : sort.equals("new") ? BY_NEW
                        : sort.equals("search") ? bySearch : sort.equals("shelf") ? byShelf : BY_HIT,
                b -> (r.i("sex") == 0 || b.sex == r.i("sex")) && (status == 0 || b.bookStatus == status));
        List<Object> ranked = new ArrayList<>();
        for (Book b : all) {
            Map<String, Object> e = bookMap(r, b);
            e.put("rankHotWord", sort.equals("score") ? b.score + "分" : sort.equals("new") ? b.createDays + "天前上架"
                    : sort.equals("search") ? b.searchHits + "次搜索" : sort.equals("shelf") ? shelved.getOrDefault(b.bookId, 0L) + "人收藏"
                    : String.format("%.1f万人气", b.allhit / 10000.0));
            // 1 marks a new book; the app hides the new tag only for 2.
            e.put("isNewHot", b.createDays <= r.st.num("newBookDays") ? 1 : 2);
            ranked.add(e);
        }
        int pn = Math.max(1, r.i("pn"));
        int ps = r.i("ps") > 0 ? r.i("ps") : r.st.num("pageSize");
        List<Object> rest = ranked.subList(Math.min(3, ranked.size()), ranked.size());
        return ok(m("pn", pn, "rankOne", pn == 1 ? top(ranked, 1) : new ArrayList<>(),
                "rankTwo", pn == 1 ? new ArrayList<>(ranked.subList(Math.min(1, ranked.size()), Math.min(3, ranked.size()))) : new ArrayList<>(),
                "rankMore", page(rest, pn, ps, ps)));
    }

    private static Book bookOf(Req r, String key) {
        Book b = r.st.book(r.i(key));
        if (b == null) throw new Fail("没有这本书");
        return b;
    }

    /** Chapters from lockFromChapter on need unlocking (or VIP). */
    private static boolean locked(Req r, User u, Book b, int id) {
        return id >= r.st.num("lockFromChapter") && (u == null || !r.st.vip(u) && !u.unlocked.contains(b.bookId + ":" + id));
    }

    private static Map<String, Object> chapter(Req r, Book b, int id) {
        if (id < 1 || id > b.chapters.size()) throw new Fail("没有这一章");
        User u = r.userOrNull();
        Chapter c = b.chapters.get(id - 1);
        boolean lock = locked(r, u, b, id);
        // vipPage: the chapters one unlock (buyBookMenu) opens, as the lock panel names them
        return m("bookAuthor", b.authorName, "bookChapName", c.title, "allChapter", b.chapters.size(), "bookCid", id,
                "bookContent", lock ? c.content.split("\n")[0] : c.text(), "bookId", b.bookId, "bookName", b.bookName,
                "isVipUser", u != null && r.st.vip(u) ? 1 : 0, "nextChapterId", id < b.chapters.size() ? id + 1 : 0,
                "prevChapterId", id - 1, "vipPage", 1, "isLock", lock ? 1 : 0);
    }

    /** Most recently changed first (changes move an entry to the end of the map). */
    private static List<Shelf> recent(Map<Integer, Shelf> shelf) {
        List<Shelf> list = new ArrayList<>(shelf.values());
        java.util.Collections.reverse(list);
        list.sort(Comparator.comparingLong((Shelf e) -> e.updated).reversed());
        return list;
    }

    /** Applies the app's datas list ({bookid, status 1 or -1, my_lastcid, char_index}) to a shelf. */
    private static List<Object> applyDatas(Req r, Map<Integer, Shelf> shelf) {
        List<Object> done = new ArrayList<>();
        String datas = r.s("datas");
        if (datas.isEmpty()) return done;
        JsonArray list = JsonParser.parseString(datas).getAsJsonArray();
        for (JsonElement el : list) {
            JsonObject o = el.getAsJsonObject();
            int id = o.get("bookid").getAsInt();
            if (r.st.book(id) == null) continue;
            int status = o.has("status") ? o.get("status").getAsInt() : 1;
            if (status < 0) {
                shelf.remove(id);
            } else {
                Shelf e = shelf.computeIfAbsent(id, k -> {
                    Shelf n = new Shelf();
                    n.bookId = k;
                    n.created = now();
                    return n;
                });
                if (o.has("my_lastcid")) e.lastCid = o.get("my_lastcid").getAsInt();
                if (o.has("char_index")) e.charIndex = o.get("char_index").getAsInt();
                e.updated = now();
                shelf.remove(id);
                shelf.put(id, e);
            }
            done.add(m("bookid", id, "status", status));
        }
        return done;
    }

    /** The offline archive the app unzips: menu.html and ID.html, each AES-encrypted JSON. */
    private static byte[] archive(State st, Book b) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        try {
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(st.str("aesKey").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(st.str("aesIv").getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail("离线缓存不可用：aesKey/aesIv 需为16/24/32字节的密钥和16字节的向量");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            List<Object> menu = new ArrayList<>();
            for (int i = 1; i <= b.chapters.size(); i++) {
                Chapter c = b.chapters.get(i - 1);
                menu.add(m("menu_id", i, "menu_name", c.title));
                String content = BookServer.GSON.toJson(m("book_id", String.valueOf(b.bookId), "id", String.valueOf(i), "menu_id", i,
                        "menu_name", c.title, "menu_content", c.text(), "is_free", "1", "is_vip", "0", "word_count", String.valueOf(c.content.length())));
                put(zip, i + ".html", cipher, content);
            }
            put(zip, "menu.html", cipher, BookServer.GSON.toJson(menu));
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, Cipher cipher, String data) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        byte[] sealed = cipher.doFinal(BookServer.GSON.toJson(m("data", data)).getBytes(StandardCharsets.UTF_8));
        zip.write(Base64.getEncoder().encode(sealed));
        zip.closeEntry();
    }

    private static Raw coverImage(Book b) throws Exception {
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        int id = b == null ? 0 : b.bookId;
        Color color = Color.getHSBColor((id * 0.137f) % 1f, 0.35f, 0.85f);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(b == null ? 404 : 200, "image/png", out.toByteArray());
    }

    // ---- welfare ----

    /** The coins a user's welfare is multiplied by (VIP doubles it). */
    private static int multiple(Req r, User u) {
        return r.st.vip(u) ? Integer.parseInt(r.st.str("vipCoinMultiple")) : 1;
    }

    private static double coinMoney(Req r, User u) {
        return u.coin / (double) r.st.num("coinsPerYuan");
    }

    /** 1 claimed today, 13 reached and claimable, 5 still to read. */
    private static int readLevelState(Req r, User u, JsonObject level) {
        if (u.claims.contains("read:" + today() + ":" + level.get("levelType").getAsInt())) return 1;
        return r.st.readOn(u, today()) >= level.get("minutes").getAsInt() ? 13 : 5;
    }

    private static Map<String, Object> signList(Req r, User u) {
        JsonArray coins = r.st.arr("signCoins");
        int streak = r.st.streak(u);
        boolean signed = r.st.signedToday(u), doubled = u.claims.contains("sign2:" + today());
        int shown = signed ? streak : streak % coins.size();
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < coins.size(); i++) {
            // is_receive is the tile's type: 1 claimed, 3 claimable today, 4 a later day
            days.add(m("coin", coins.get(i).getAsInt(), "is_receive", i < shown ? 1 : i == shown && !signed ? 3 : 4, "levelType", i + 1,
                    "AdMoney", coins.get(i).getAsInt(), "isAd", 0));
        }
        int day = signed ? streak : shown + 1;
        return m("today", m("buttonStatus", !signed ? 10 : doubled ? 1 : 4, "levelType", day,
                "title", signed ? "已连续签到" + streak + "天" : "今日签到可领" + r.st.signCoin(u) + "金币",
                "subtitle", "连续签到" + coins.size() + "天奖励更多", "type", signed ? 160 : 10,
                "buttonStatusMsg", !signed ? "签到" : doubled ? "已签到" : "看视频再领"), "day", days);
    }

    private static Map<String, Object> task(String title, int type, int state, int level, String subtitle, int needTime, int tip) {
        return m("title", title, "type", type, "buttonState", state, "levelType", level, "subtitle", subtitle, "firstTitle", "",
                "isDoubelPrize", 0, "imgUrl", "", "needTime", needTime, "typeMsg", "", "tip", tip, "vipNumber", "");
    }

    private static Object welfare(Req r) {
        User u = r.user();
        List<Object> daily = new ArrayList<>();
        daily.add(m("title", "", "firstTitle", "每日任务"));
        for (JsonElement e : r.st.arr("readRewards")) {
            JsonObject lv = e.getAsJsonObject();
            Map<String, Object> t = task("阅读" + lv.get("minutes").getAsInt() + "分钟", 1, readLevelState(r, u, lv), lv.get("levelType").getAsInt(),
                    "今日已读" + r.st.readOn(u, today()) + "分钟", lv.get("minutes").getAsInt(), lv.get("coin").getAsInt());
            t.put("isDoubelPrize", 1);
            t.put("vipNumber", r.st.str("vipCoinMultiple"));
            daily.add(t);
        }
        long left = Math.max(0, u.nextShelfPrize - now());
        JsonObject shelf = r.st.obj("shelfPrize");
        daily.add(task("书架领金币", 16, left == 0 ? 13 : 8, 0, "每" + shelf.get("seconds").getAsInt() / 60 + "分钟可领一次",
                (int) left, shelf.get("coin").getAsInt()));
        int wheelLeft = r.st.obj("turntable").get("dailyTimes").getAsInt() - r.st.usedToday(u, "wheel");
        daily.add(task("幸运转盘", 9, wheelLeft > 0 ? 9 : 12, 0, "今日剩余" + wheelLeft + "次", 0, 0));
        int videoLeft = r.st.num("videoDailyLimit") - r.st.usedToday(u, "video");
        daily.add(task("看视频领金币", 11, videoLeft > 0 ? 7 : 12, r.st.usedToday(u, "video") + 1, "今日剩余" + videoLeft + "次", 0, r.st.num("videoCoin")));
        List<Object> fresh = new ArrayList<>();
        fresh.add(m("title", "", "firstTitle", "新人任务"));
        fresh.add(task("登录账号", 2, u.tourist ? 2 : 12, 0, "登录后金币不丢失", 0, r.st.num("newUserCoin")));
        fresh.add(task("设置阅读偏好", 3, u.labels.isEmpty() ? 3 : 12, 0, "为你推荐喜欢的书", 0, r.st.num("preferenceCoin")));
        fresh.add(task("开启通知", 17, u.claims.contains("notice") ? 1 : 17, 0, "及时收到更新提醒", 0, r.st.num("noticeCoin")));
        fresh.add(task("新人红包", 161, u.claims.contains("redpacket") ? 1 : 13, 0, "新用户专享", 0, r.st.num("redPacketCoin")));
        fresh.add(task("阅读比赛", 18, 18, 0, "读书赢奖金", 0, 0));
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : r.st.arr("welfareBanners")) {
            JsonObject b = e.getAsJsonObject();
            Book book = r.st.book(b.get("bookId").getAsInt());
            banners.add(m("bookId", b.get("bookId").getAsInt(), "bookImg", book == null ? "" : cover(r, book),
                    "bookName", b.get("bookName").getAsString(), "jumpType", b.get("jumpType").getAsInt(), "jumpUrl", b.get("jumpUrl").getAsString()));
        }
        return ok(base("ok", "daySignList", signList(r, u),
                "moneyList", m("user_money", yuan(coinMoney(r, u)), "user_coin", String.valueOf(u.coin), "isLogin", u.tourist ? 0 : 1,
                        "isVipUser", r.st.vip(u) ? 1 : 0),
                "banner", banners, "welfare_centre", List.of(daily, fresh)));
    }

    /**
     * givedayFuli: type 1 reading level (day = levelType), 10 sign-in, 160 its video double, 11 a watched video
     * (the welfare task; a toast, nexttype -1), 16 shelf prize, 17 notices, 161 red packet.
     */
    private static Object claim(Req r) {
        User u = r.user();
        // 201: the sign-in strip's claimable tile (is_receive 3), today's sign-in
        int type = r.i("type") == 201 ? 10 : r.i("type"), day = r.i("day"), coin;
        String reason;
        switch (type) {
            case 1: {
                JsonObject level = null;
                for (JsonElement e : r.st.arr("readRewards")) {
                    if (e.getAsJsonObject().get("levelType").getAsInt() == day) level = e.getAsJsonObject();
                }
                if (level == null) throw new Fail("没有这个阅读任务");
                int state = readLevelState(r, u, level);
                if (state == 1) throw new Fail("今日已领取");
                if (state != 13) throw new Fail("今日阅读还差" + (level.get("minutes").getAsInt() - r.st.readOn(u, today())) + "分钟");
                u.claims.add("read:" + today() + ":" + day);
                coin = level.get("coin").getAsInt() * multiple(r, u);
                reason = "阅读" + level.get("minutes").getAsInt() + "分钟奖励";
                break;
            }
            case 10: {
                if (r.st.signedToday(u)) throw new Fail("今日已签到");
                int next = r.st.streak(u) % r.st.arr("signCoins").size() + 1;
                coin = r.st.signCoin(u);
                u.signStreak = next;
                u.lastSign = today();
                reason = "连续签到第" + next + "天";
                break;
            }
            case 160:
                if (!r.st.signedToday(u)) throw new Fail("请先签到");
                if (!u.claims.add("sign2:" + today())) throw new Fail("今日已领取");
                coin = r.st.signCoin(u);
                reason = "签到视频奖励";
                break;
            case 16: {
                if (u.nextShelfPrize > now()) throw new Fail("请" + ((u.nextShelfPrize - now() + 59) / 60) + "分钟后再来领取");
                JsonObject shelf = r.st.obj("shelfPrize");
                u.nextShelfPrize = now() + shelf.get("seconds").getAsInt();
                coin = shelf.get("coin").getAsInt() * multiple(r, u);
                reason = "书架金币";
                break;
            }
            case 11:
                if (r.st.usedToday(u, "video") >= r.st.num("videoDailyLimit")) throw new Fail("今日视频奖励已领完");
                r.st.countToday(u, "video");
                coin = r.st.num("videoCoin") * multiple(r, u);
                reason = "看视频奖励";
                break;
            case 17:
                if (!u.claims.add("notice")) throw new Fail("已领取");
                coin = r.st.num("noticeCoin");
                reason = "开启通知奖励";
                break;
            case 161:
                if (!u.claims.add("redpacket")) throw new Fail("新人红包已领取");
                coin = r.st.num("redPacketCoin");
                reason = "新人红包";
                break;
            default:
                throw new Fail("没有这个福利");
        }
        r.st.addCoin(u, coin, reason);
        return ok(base("恭喜获得" + coin + "金币", "type", type, "money", coin, "reason", reason, "nexttype", type == 10 ? 160 : type == 11 ? -1 : 0,
                "adMoney", coin, "day", type == 10 ? u.signStreak : day, "reward", coin));
    }

    // ---- withdrawals ----

    private static Map<String, Object> withdrawInfo(Req r, User u, String kind) {
        boolean honbao = kind.equals("honbao");
        String notice = r.st.str("withdrawNotice");
        return base("ok", "user_id", Integer.parseInt(u.id),
                "userinfo", m("read_time", u.totalRead, "real_name", u.realName, "tel_number", u.tel, "alipay_account", u.alipay,
                        "user_coin", String.valueOf(u.coin), "user_money", yuan(honbao ? u.money : coinMoney(r, u)),
                        "had_wechat", u.openid.isEmpty() ? 0 : 1),
                "moneylist", r.st.arr(kind), "notice", List.of(m("text", notice, "key_pos", 0, "key_len", 0)),
                "pay_type", r.st.obj("payTypes"));
    }

    /** pay_type 1 WeChat (needs a bound WeChat: code 504), 2 Alipay (needs an account). */
    private static Object withdraw(Req r, String kind) {
        User u = r.user();
        boolean honbao = kind.equals("honbao");
        JsonObject option = null;
        for (JsonElement e : r.st.arr(kind)) {
            if (Math.abs(e.getAsJsonObject().get("money").getAsDouble() - r.d("money")) < 1e-6) option = e.getAsJsonObject();
        }
        if (option == null) throw new Fail("请选择提现金额");
        double money = option.get("money").getAsDouble();
        int needCoin = option.get("need_coin").getAsInt();
        if (r.i("pay_type") == 1 && u.openid.isEmpty()) throw new Fail(504, "提现到微信需要先绑定微信");
        if (r.i("pay_type") == 2) {
            if (!r.s("alipay_account").isEmpty()) {
                u.alipay = r.s("alipay_account");
                u.realName = r.s("real_name");
                if (!r.s("tel_number").isEmpty()) u.tel = r.s("tel_number");
            }
            if (u.alipay.isEmpty()) throw new Fail("请先填写支付宝账号");
        }
        if (r.i("pay_type") != 1 && r.i("pay_type") != 2) throw new Fail("请选择提现方式");
        if (u.totalRead < option.get("need_time").getAsInt()) throw new Fail("累计阅读需满" + option.get("need_time").getAsInt() + "分钟");
        if (!option.get("top_title").getAsString().isEmpty() && u.withdrawals.stream().anyMatch(w -> w.get("money").equals(money))) {
            throw new Fail("该档位仅限提现一次");
        }
        if (honbao) {
            if (u.money + 1e-9 < money) throw new Fail("红包余额不足");
            r.st.addMoney(u, -money, "红包提现" + yuan(money) + "元");
        } else {
            if (u.coin < needCoin) throw new Fail("金币不足");
            r.st.addCoin(u, -needCoin, "提现" + yuan(money) + "元");
        }
        u.withdrawals.add(0, m("detail", (honbao ? "红包提现" : "金币提现") + yuan(money) + "元（" + (r.i("pay_type") == 1 ? "微信" : "支付宝") + "）",
                "stime", State.time(now()), "status", "审核中", "errMsg", "", "money", money));
        return ok(base("提现申请已提交"));
    }

    /** A payment order that the stand-in payment SDKs answer unpaid; only /pay/index completes one, under setOrdersPaidForTests. */
    private static Map<String, Object> order(Req r, User u, Map<String, Object> order) {
        String id = "BS" + System.currentTimeMillis() + (r.st.nextOrder++);
        int payType = r.i("paytype");
        order.put("id", id);
        order.put("pay_type", String.valueOf(payType));
        order.put("add_time", String.valueOf(now()));
        u.orders.add(0, order);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String stamp = String.valueOf(now());
        // With WeChat Pay, a prepayid is issued by WeChat Pay's own order API. Here it is this
        // server's order id, and the sign is an MD5 of the id, nonce and timestamp alone. A
        // payment SDK handed these fields has no real payment to complete.
        return base("订单已创建", "partnerid", "bookserver", "prepayid", id, "noncestr", nonce, "timestamp", stamp,
                "sign", State.md5(id + nonce + stamp), "url", "order_id=" + id + "&total_amount=" + order.get("pay_money"),
                "title", order.get("title"));
    }

    // ---- competitions ----

    private static JsonObject competitionOf(Req r) {
        JsonObject c = r.st.competition(r.i("activityid"));
        if (c == null) throw new Fail("没有这个活动");
        return c;
    }

    /** A sign-up's answer: its four steps (signed up, starts, ends, reward paid) as the sign-up screen shows them. */
    private static Map<String, Object> signedUp(Req r, JsonObject c) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("M月d日");
        return base("报名成功", "title", c.get("title").getAsString(),
                "step_1", m("msg", LocalDate.now().format(day)),
                "step_2", m("msg", r.st.start(c).format(day) + " 00:00"),
                "step_3", m("msg", r.st.end(c).minusDays(1).format(day) + " 24:00"),
                "step_4", m("msg", r.st.end(c).format(day)));
    }

    private static String range(Req r, JsonObject c) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("MM-dd");
        return r.st.start(c).format(f) + " 至 " + r.st.end(c).minusDays(1).format(f);
    }

    private static boolean typeFits(Req r, JsonObject c) {
        return (r.i("first_type") == 0 || c.get("first_type").getAsInt() == r.i("first_type"))
                && (r.i("second_type") == 0 || c.get("second_type").getAsInt() == r.i("second_type"));
    }

    private static Object competitionIndex(Req r) {
        User u = r.userOrNull();
        r.st.settle();
        JsonObject next = null, over = null;
        Integer mine = null, mineOver = null;
        for (JsonElement e : r.st.arr("competitions")) {
            JsonObject c = e.getAsJsonObject();
            int st = r.st.status(c);
            boolean joined = u != null && r.st.entries(c).containsKey(u.id);
            if (st == 0 && typeFits(r, c) && (next == null || r.st.start(c).isBefore(r.st.start(next)))) next = c;
            if (st == 2 && typeFits(r, c) && (over == null || r.st.end(c).isAfter(r.st.end(over)))) over = c;
            if (joined && st < 2 && mine == null) mine = c.get("activityId").getAsInt();
            if (joined && st == 2) mineOver = c.get("activityId").getAsInt();
        }
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        if (next != null) {
            out.put("nearBegin", m("activityId", next.get("activityId").getAsInt(), "activityName", next.get("title").getAsString(),
                    "activityReward", yuan(r.st.pool(next)), "activityEnrollment", r.st.entries(next).size(),
                    "activityNeedReadTime", next.get("threshold").getAsInt(),
                    "activitySurplusTime", r.st.start(next).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() - now(),
                    "isSignUp", u != null && r.st.entries(next).containsKey(u.id) ? 1 : 0));
        }
        if (over != null) {
            int done = r.st.completers(over), all = r.st.entries(over).size();
            out.put("nearFinsh", m("detailName", over.get("title").getAsString(), "avgReward", yuan(done == 0 ? 0 : r.st.pool(over) / done),
                    "precent", (all == 0 ? 0 : done * 100 / all) + "%", "totalMoney", yuan(r.st.pool(over))));
        }
        out.put("rankImg", r.st.users.values().stream().filter(x -> x.rewards > 0).sorted(Comparator.comparingDouble((User x) -> x.rewards).reversed())
                .limit(5).map(x -> m("headimgUrl", x.head)).collect(Collectors.toList()));
        if (mine != null) out.put("mybegin", m("activityId", mine));
        if (mineOver != null) out.put("myFinish", m("activityId", mineOver));
        return ok(out);
    }

    private static Object competitionRead(Req r) {
        User u = r.user();
        r.st.settle();
        JsonObject c = r.st.competition(r.i("activityid"));
        JsonObject last = null;
        for (JsonElement e : r.st.arr("competitions")) {
            JsonObject x = e.getAsJsonObject();
            if (c == null && r.st.status(x) < 2 && r.st.entries(x).containsKey(u.id)) c = x;
            if (r.st.status(x) == 2 && (last == null || r.st.end(x).isAfter(r.st.end(last)))) last = x;
        }
        if (c == null) c = r.st.arr("competitions").get(0).getAsJsonObject();
        Entry e = r.st.entries(c).get(u.id);
        int st = r.st.status(c), shares = 0;
        for (Entry x : r.st.entries(c).values()) shares += x.multiple;
        double pool = r.st.pool(c);
        long edge = (st == 0 ? r.st.start(c) : r.st.end(c)).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        Map<String, Object> out = base("ok", "reward", yuan(pool), "title", c.get("title").getAsString(),
                "all_enrollment", String.valueOf(r.st.entries(c).size()), "threshold", c.get("threshold").getAsInt(),
                "multiple", String.valueOf(e == null ? 0 : e.multiple), "today_read_time", r.st.readOn(u, today()),
                "yield", yuan(pool / Math.max(1, shares)), "had_sign", e == null ? 0 : e.signs.size(), "status", st,
                "currently_played", e == null ? 0 : e.signs.size(), "aims_sign", c.get("days").getAsInt(),
                "first_id", c.get("first_type").getAsInt(), "is_over", st == 2 ? 1 : 0, "all_reward", yuan(pool),
                "compliance_reward", String.valueOf(r.st.completers(c)), "is_sign", e != null && e.signs.contains(today()) ? 1 : 0,
                "lave_time", Math.max(0, st == 2 ? 0 : edge - now()));
        if (last != null) {
            int done = r.st.completers(last);
            out.put("last_activity", m("all_reward", yuan(r.st.pool(last)), "title", last.get("title").getAsString(),
                    "yield", yuan(done == 0 ? 0 : r.st.pool(last) / done), "compliance_reward", String.valueOf(done)));
        }
        return ok(out);
    }

    // ---- ads ----

    private static Object adConfig(Req r) {
        JsonObject ads = r.st.obj("ads");
        List<Object> info = new ArrayList<>();
        for (int slot = 0; slot < ads.get("slots").getAsInt(); slot++) {
            List<Object> companies = new ArrayList<>();
            for (JsonElement c : ads.getAsJsonArray("companies")) {
                companies.add(m("advertising_company", c.getAsString(), "advertising_id", c.getAsString() + "-slot-" + slot));
            }
            info.add(m("is_display", ads.get("is_display").getAsInt(), "protection_day", ads.get("protection_day").getAsInt(),
                    "defult_ad", ads.get("defult_ad").getAsString(), "start_chapter", ads.get("start_chapter").getAsInt(),
                    "show_frequency", ads.get("show_frequency").getAsInt(), "advertising_companys", companies));
        }
        return ok(m("info", info));
    }

    private static String slotOf(Req r) {
        JsonElement data = r.body.get("data");
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("adslot")) {
            JsonElement slot = data.getAsJsonObject().get("adslot");
            if (slot.isJsonObject() && slot.getAsJsonObject().has("adslot_id")) return slot.getAsJsonObject().get("adslot_id").getAsString();
        }
        return r.s("adslot_id").isEmpty() ? "default" : r.s("adslot_id");
    }

    private static Object adEvent(Req r, String what) {
        r.st.adEvents.merge(what, 1, Integer::sum);
        return m("error_code", 0, "ret", 0);
    }

    // ---- pages ----

    private static Raw page(String title, String text) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h3>").append(escape(title)).append("</h3>");
        for (String p : text.split("\n")) html.append("<p>").append(escape(p)).append("</p>");
        return new Raw(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * AppConfig.PROTOCOL_URL + id: id 4557 is the reading experience (ReadExperienceData's JSON),
     * of the user named by a userid parameter, or of all readers when the app sends none.
     */
    private static Object protocol(Req r) {
        if (r.i("id") != 4557) return new Raw(404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        List<User> who = r.userOrNull() != null ? List.of(r.userOrNull()) : new ArrayList<>(r.st.users.values());
        int[] hours = new int[24];
        int minutes = 0, win = 0, finished = 0, books = 0;
        long last = 0;
        java.util.Set<String> days = new java.util.HashSet<>();
        Map<String, Integer> kinds = new java.util.TreeMap<>();
        for (User u : who) {
            for (int h = 0; h < 24; h++) hours[h] += u.readByHour[h];
            minutes += u.totalRead;
            win += u.finished;
            last = Math.max(last, u.lastReadAt);
            u.readByDay.forEach((d, n) -> days.add(d));
            for (Shelf e : u.history.values()) {
                Book b = r.st.book(e.bookId);
                if (b == null) continue;
                books++;
                if (e.lastCid >= b.chapters.size()) finished++;
                Category c = r.st.category(b.ftypeId);
                if (c != null) kinds.merge(c.ftypeName, 1, Integer::sum);
            }
        }
        int love = 0;
        for (int h = 0; h < 24; h++) if (hours[h] > hours[love]) love = h;
        Map<String, Object> category = new java.util.LinkedHashMap<>();
        int k = 1;
        for (Map.Entry<String, Integer> e : kinds.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(5).collect(Collectors.toList())) {
            category.put("c" + k++, m("text", e.getKey(), "value", e.getValue() * 100 / Math.max(1, books)));
        }
        return m("win", win, "readbook", books, "finishbook", finished, "review", r.st.feedback.size(), "readtime", minutes,
                "readtimeunit", "分钟", "readday", days.size(), "lovetime", minutes == 0 ? "" : love + ":00-" + (love + 1) + ":00",
                "averagetime", (days.isEmpty() ? 0 : minutes / days.size()) + "分钟",
                "updatetime", last == 0 ? "" : new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(last * 1000)),
                "hour", hours, "category", category);
    }

    /** The coin rule as this server applies it, shown by the app's gold-rule page. */
    private static Object goldRule(Req r) {
        StringBuilder t = new StringBuilder();
        t.append(r.st.num("coinsPerYuan")).append("金币约可兑换1元，可在提现页提现。\n");
        for (JsonElement e : r.st.arr("readRewards")) {
            JsonObject lv = e.getAsJsonObject();
            t.append("每天阅读满").append(lv.get("minutes").getAsInt()).append("分钟，可领").append(lv.get("coin").getAsInt()).append("金币。\n");
        }
        JsonArray sign = r.st.arr("signCoins");
        t.append("连续签到第1至第").append(sign.size()).append("天分别可领");
        for (int i = 0; i < sign.size(); i++) t.append(i == 0 ? "" : "、").append(sign.get(i).getAsInt());
        t.append("金币，断签后从第1天重新开始。\n");
        JsonObject shelf = r.st.obj("shelfPrize");
        t.append("书架每").append(shelf.get("seconds").getAsInt() / 60).append("分钟可领").append(shelf.get("coin").getAsInt()).append("金币。\n");
        t.append("每天可看").append(r.st.num("videoDailyLimit")).append("次视频，每次").append(r.st.num("videoCoin")).append("金币。\n");
        t.append("会员的阅读与书架金币翻").append(r.st.str("vipCoinMultiple")).append("倍。");
        return page("金币规则", t.toString());
    }
}
