package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own backend: the in-memory state of {@link BackendServer}, read by Gson
 * from /backend/data.json. Field names follow the app's beans (entry/*.java), so most records are
 * sent back as they are.
 */
public class Store {

    /** Province > city > district; doubles as CityBean and AddressEntity. */
    public static class Region {
        public String id, name, initials, parentId, pids;
        public int type;
        public List<Region> children = new ArrayList<>();
    }

    /** A business district or mall (CircleBean); districtType 1 = 商圈, 2 = 商场. */
    public static class District {
        public String businessDistrictId, districtName;
        public int countyId, districtType;
    }

    /** ShopTypeListBean; parents have typeLevel 1, children 2. */
    public static class ManageType {
        public String manageTypeId, typeName, typeIcon;
        public int typePid, typeLevel;
        public List<ManageType> childList = new ArrayList<>();
    }

    public static class Dict {
        public String dictId, value;
    }

    /**
     * A shop, or an application to enter one (settleIn 3 待审批, 4 已拒绝, 2 已入驻); userId names
     * the applicant (0 for seeded shops).
     */
    public static class Shop {
        public int orgId, orgState, orgAttr, readNum, commentNum, userId;
        public int settleIn = 2;
        public String orgName, orgPic, mapIcon, orgAddress, orgTelephone, orgLevel;
        public String provinceId, cityId, countyId, streetId, businessDistrict, manageType;
        public String openStartTime1, openEndTime1, openStartTime2, openEndTime2;
        public String applyAnswer, applyAnswerTime, createTime, updateTime;
        public double orgLatitude, orgLongitude;
        public float orgScore;
        public List<Pic> orgPicList = new ArrayList<>();
        public List<Video> orgVideoList = new ArrayList<>();
        public List<Vr> vrList = new ArrayList<>();
    }

    /** picType 1 = licence, 2 = environment, 3 = hygiene permit. */
    public static class Pic {
        public int orgPicId, orgId, picType, picSort, picPosition;
        public String picUrl;
    }

    /** videoState 1 = online; anything else answers the live check with "设备离线". */
    public static class Video {
        public int videoId, videoState;
        public String videoName, videoPic, videoUrl;
    }

    public static class Vr {
        public String orgVrId, orgId, picName, picUrl, picSort;
    }

    public static class EvalItem {
        public String evalItemId, evalItemName;
        public int maxScore;
        public float itemScore;
    }

    /** A shop comment; userId 0 marks a seeded guest whose name and picture are kept here. */
    public static class Comment {
        public int orgCommentId, orgId, userId;
        public float commentScore;
        public String commentContent, createTime, updateTime, userName, userPicture;
        public List<EvalItem> userRates = new ArrayList<>();
    }

    public static class News {
        public int informationId, informationType, informationRead, informationComment;
        public String regionId, informationTitle, informationDescribe, informationContent, informationPicture, createTime;
    }

    public static class NewsComment {
        public int commentId, informationId, userId, incognito;
        public String commentContent, createTime;
    }

    public static class Banner {
        public int pollingId, pollingSort, pollingType, pollingLinkId;
        public int pollingStatus = 1;
        public String cityIds, pollingTitle, pollingPicture;
    }

    /** UserInfo plus the password, which is never sent back. */
    public static class User {
        public int userId, pdFlag, state;
        public int userType = 230;
        public String userAccount, password, mobile, userName, userPicture, createTime;
    }

    /** A complaint; suggState "1" 待处理, "2" 处理中, "3" 已处理 (stateValue holds the label). */
    public static class Suggest {
        public int userId;
        public String suggId, suggTitle, suggContent, suggName, suggPhone, suggPic, suggOrgId;
        public String suggState, stateValue, replyContent, replyTime, createTime;
    }

    public static class Message {
        public int informRecordId, userId;
        public String infoTitle, infoContent, createTime;
    }

    /** A visit (最近浏览): one per user and shop, its time moved on each visit. */
    public static class Visit {
        public int userId, orgId;
        public String createTime;
    }

    /** A dish of a shop's daily menu for a time slot (1 早餐, 2 午餐, 3 晚餐). */
    public static class Food {
        public String foodId, orgId, foodName, foodTips, foodPic;
        public int timeSlot;
    }

    /** VersionBean; apkUrl is itself a JSON string {"url","fileSize"}. */
    public static class Version {
        public int id, isForce;
        public String versionNumber, updateContent, apkUrl, createTime;
    }

    public List<Region> regions = new ArrayList<>();
    public List<District> districts = new ArrayList<>();
    public List<ManageType> manageTypes = new ArrayList<>();
    public Map<String, List<Dict>> dicts = new LinkedHashMap<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<EvalItem> evalItems = new ArrayList<>();
    public List<News> news = new ArrayList<>();
    public List<NewsComment> newsComments = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Suggest> suggests = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Visit> visits = new ArrayList<>();
    public List<Food> foods = new ArrayList<>();
    /** Set to null to answer the update check with no version. */
    public Version version;
    /** Next id for anything created at run time. */
    public int nextId = 1000;

    public Region region(String id) {
        for (Region p : regions) {
            if (p.id.equals(id)) {
                return p;
            }
            for (Region c : p.children) {
                if (c.id.equals(id)) {
                    return c;
                }
                for (Region d : c.children) {
                    if (d.id.equals(id)) {
                        return d;
                    }
                }
            }
        }
        return null;
    }

    public List<Region> cities() {
        List<Region> list = new ArrayList<>();
        for (Region p : regions) {
            list.addAll(p.children);
        }
        return list;
    }

    public ManageType manageType(String id) {
        for (ManageType t : manageTypes) {
            if (t.manageTypeId.equals(id)) {
                return t;
            }
            for (ManageType c : t.childList) {
                if (c.manageTypeId.equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    public String dictValue(String dict, String id) {
        for (Dict d : dicts.get(dict)) {
            if (d.dictId.equals(id)) {
                return d.value;
            }
        }
        return null;
    }

    public Shop shop(int orgId) {
        for (Shop s : shops) {
            if (s.orgId == orgId) {
                return s;
            }
        }
        return null;
    }

    public User user(int userId) {
        for (User u : users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    /** Finds a user by mobile, or also by account when byAccount is set. */
    public User userBy(String key, boolean byAccount) {
        for (User u : users) {
            if (key != null && (key.equals(u.mobile) || byAccount && key.equals(u.userAccount))) {
                return u;
            }
        }
        return null;
    }

    public News news(int id) {
        for (News n : news) {
            if (n.informationId == id) {
                return n;
            }
        }
        return null;
    }

    public Comment comment(int id) {
        for (Comment c : comments) {
            if (c.orgCommentId == id) {
                return c;
            }
        }
        return null;
    }

    /** A shop's score is the mean of its comment scores (one decimal), 0 with none. */
    public void rescore(Shop shop) {
        float sum = 0;
        int n = 0;
        for (Comment c : comments) {
            if (c.orgId == shop.orgId) {
                sum += c.commentScore;
                n++;
            }
        }
        shop.commentNum = n;
        shop.orgScore = n == 0 ? 0 : Math.round(sum / n * 10) / 10f;
    }

    public void message(int userId, String title, String content, String time) {
        Message m = new Message();
        m.informRecordId = nextId++;
        m.userId = userId;
        m.infoTitle = title;
        m.infoContent = content;
        m.createTime = time;
        messages.add(m);
    }
}
