/*
 * Describes one purchasable offering together with the choices a buyer makes on the client.
 * Prices, ids and flags are stored as given, and a few methods derive data from them.
 * getSingleSelBookName and getGroupSelBookName turn the selected name lists into newline-separated
 * display text, setVerJson parses its JSON into functionData, and getHbList creates its list on
 * first use. Selection lists, red packet/installment entries and group-buy choices sit in separate
 * field groups that callers fill before reading the derived values. Most fields are public, so
 * they can be set either directly or through the setters.
 */
package com.norvetec.baodian.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance succeeds only if every non-null field value is itself
 * serializable, including the Object in Remark, the maps, the SubPayBean and HBFQNetBean elements
 * and the nested priceListBeanFinal.
 */
public class PriceListBean implements Serializable {
    /**
     * Declared as Object, so it holds whatever value was assigned and callers must check its type
     * before use.
     */
    public Object Remark;
    public String PointName;
    public int FullPrice;
    public int FakeOrderId;
    public int FakePrice;
    public List<Map<String,Object>> Upgrade;
    /**
     * Price is text while FullPrice, FakePrice and GroupBuyPrice are ints, so comparing them needs
     * a conversion first.
     */
    public String Price;
    public int CanGroupBuy;
    public String Content;
    public int FixedEndTime;
    public int Group;//是否为拼团
    public boolean isGroupsPay;//是否选中团购
    public String groupPayType;
    public int typeBuyBotton;
    public boolean isShowST = false;
    public String gouMaiJia;
    public String yuanJia;
    public boolean specialType;
    public ArrayList<String> biaoQianList;
    public boolean isShowXY;
    public String xieYiName;//协议名字
    public String  timeS;
    public int banCiF;//班次
    public String  acceptName;
    public String  idCard;//身份证号
    public String nameUser;//姓名
    public String  phoneNum;
    public String  xxAddress;//详细地址
    public String  address;//地址
    public boolean isLunWen;//是论文课
    public String vnCardType;//是否激活
    public int daysUse;//激活剩余时间
    public String vipEndTime;//会员时间
    /**
     * Its keys and values come from parsing VerJson; it stays null until setVerJson runs or the
     * public field is assigned.
     */
    public Map<String,Object> functionData;


    /**
     * Private, so code outside this class changes functionData only through setVerJson or by
     * assigning the public field.
     */
    private void setFunctionData(Map<String, Object> functionData) {
        this.functionData = functionData;
    }

    /**
     * A second PriceListBean held by plain reference; toString prints it in full through its own
     * toString.
     */
    public PriceListBean  priceListBeanFinal;
    public String  ExtJson;
    public double  DiscountPrice;
    public int   HasAuth;
    public int SubCount;
    public String SubPrice;
    public List<SubPayBean>SubList;
    public String VerJson;
    public String BuyPage;
    public int isVip;
    public int discountIDLW;//优惠卷编号

    public int Enable;
    public int AppClassId;
    public int AppID;
    public String AppName;
    public String AppEName;
    public String AppCName;
    public int AppVer;
    public String EndTime;
    public String VerName;
    public int OrderID;

    public String chajia;



    //设置单科购买相关
    public List<Integer> bookSubList=new ArrayList<>();
    /**
     * Starts as an empty list, so getSingleSelBookName returns an empty string until names are
     * set.
     */
    public List<String> bookName=new ArrayList<>();//单选名称
    /**
     * Replaces the bookName list; a null argument is accepted and later yields an empty string
     * from getSingleSelBookName.
     */
    public void setSelName(List<String> bookName) {
        this.bookName = bookName;
    }
    /**
     * Builds display text from bookName: the list's toString brackets are removed and, for two or
     * more names, each comma becomes a line break. For example [Math] gives Math, while [Math,
     * Art] becomes Math, Art and then Math\n Art, with the space after the comma kept.
     */
    public String getSingleSelBookName() {
        StringBuilder sb=new StringBuilder();
        if(null!=bookName&&bookName.size()>0){
            // Every [ and ] is removed, including any inside a name, not just the list's own
            // brackets.
            sb.append(bookName.toString().replaceAll("\\[","").replace("]",""));
               if(bookName.size()>1){
                   sb.replace(0,sb.length(),sb.toString().replaceAll(",","\n"));
               }
                 return sb.toString();
        }else{
            return "";
        }
    }
                   /**
                    * Decided only by SubList being non-null and non-empty; the bookSubList and
                    * bookName selections play no part.
                    */
                   public boolean isSingleBook(){
                       return  (null!=SubList&&SubList.size()>0)?true:false;
                   }
                   public List<Integer> getBookSubList() {
                       return bookSubList;
                   }

                   public List<SubPayBean> getSubList() {
                       return SubList;
                   }

                   public List<String> getBookName() {
                       return bookName;
                   }
                   public void setBookSubList(List<Integer> bookSubList) {
                       this.bookSubList = bookSubList;
                   }

                   public void setSubList(List<SubPayBean> subList) {
                       SubList = subList;
                   }



    //设置组选购买相关
    public List<String> selGroupsList=new ArrayList<>();
    /**
     * Names read by getGroupSelBookName; it starts empty, so that method returns an empty string
     * until entries are added.
     */
    public List<String> selGroupsKMameList=new ArrayList<>();
    /**
     * Defaults to an empty string, so getSubEndTime returns empty text rather than null until it
     * is set.
     */
    public String subEndTime="";
    public List<String> getSelGroupsKMameList() {
        return selGroupsKMameList;
    }
    public List<String> getSelGroupsList() {
        return selGroupsList;
    }
    public void setSelGroupsKMameList(List<String> selGroupsKMameList) {
        this.selGroupsKMameList = selGroupsKMameList;
    }
    public void setSelGroupsList(List<String> selGroupsList) {
        this.selGroupsList = selGroupsList;
    }

    public void setSubEndTime(String subEndTime) {
        this.subEndTime = subEndTime;
    }
    /**
     * Prefixes getAppCName() to the group names and turns every comma into a line break. For
     * example, AppCName X with [A, B] gives A, B, then X,A, B, then X\nA\n B. An empty or null
     * list returns an empty string without reading AppCName.
     */
    public String  getGroupSelBookName() {
        StringBuilder sb=new StringBuilder();
        if(null!=selGroupsKMameList&&selGroupsKMameList.size()>0){
            sb.append(selGroupsKMameList.toString().replaceAll("\\[","").replace("]",""));
            if(selGroupsKMameList.size()>0){
                // String concatenation turns a null AppCName into the text null at the start of
                // the result.
                sb.replace(0,sb.length(),(getAppCName()+","+sb.toString()).replaceAll(",","\n"));
            }else{
                return getAppCName();
            }
            return sb.toString();
        }else{
            return "";
        }


    }
    public String getSubEndTime() {
        return subEndTime;
    }




    public void setRemark(Object remark) {
        Remark = remark;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public void setFullPrice(int fullPrice) {
        FullPrice = fullPrice;
    }

    public void setFakePrice(int fakePrice) {
        FakePrice = fakePrice;
    }

    public void setUpgrade(List<Map<String,Object>> upgrade) {
        Upgrade = upgrade;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setCanGroupBuy(int canGroupBuy) {
        CanGroupBuy = canGroupBuy;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setFixedEndTime(int fixedEndTime) {
        FixedEndTime = fixedEndTime;
    }

    public void setGroup(int group) {
        Group = group;
    }

    public void setExtJson(String extJson) {
        ExtJson = extJson;
    }

    public void setDiscountPrice(double discountPrice) {
        DiscountPrice = discountPrice;
    }

    public void setHasAuth(int hasAuth) {
        HasAuth = hasAuth;
    }

    public void setSubCount(int subCount) {
        SubCount = subCount;
    }

    public void setSubPrice(String subPrice) {
        SubPrice = subPrice;
    }


    /**
     * VerJson is assigned before parsing, so if Gson throws on malformed text the raw string is
     * still stored while functionData keeps its previous map. Each call replaces functionData, and
     * assigning the VerJson field directly leaves functionData unchanged.
     */
    public void setVerJson(String verJson) {
        VerJson = verJson;
        // When parsing into an untyped Map, Gson reads JSON numbers as Double, so an integer such
        // as 3 comes back as 3.0.
        Gson jsonParser=new Gson();
        // Any nested objects come back as whatever types Gson produces for Map.class, and
        // readers of functionData have to cast accordingly.
        Map<String ,Object>map=jsonParser.fromJson(verJson,Map.class);
        setFunctionData(map);
    }

    public void setBuyPage(String buyPage) {
        BuyPage = buyPage;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public void setAppClassId(int appClassId) {
        AppClassId = appClassId;
    }

    public void setAppID(int appID) {
        AppID = appID;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setAppEName(String appEName) {
        AppEName = appEName;
    }

    public void setAppCName(String appCName) {
        AppCName = appCName;
    }

    public void setAppVer(int appVer) {
        AppVer = appVer;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setVerName(String verName) {
        VerName = verName;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public void setFakeOrderId(int fakeOrderId) {
        FakeOrderId = fakeOrderId;
    }

    public Object getRemark() {
        return Remark;
    }

    public String getPointName() {
        return PointName;
    }

    public int getFullPrice() {
        return FullPrice;
    }

    public int getFakePrice() {
        return FakePrice;
    }

    public List<Map<String,Object>> getUpgrade() {
        return Upgrade;
    }

    public String getPrice() {
        return Price;
    }

    public int getCanGroupBuy() {
        return CanGroupBuy;
    }

    public String getContent() {
        return Content;
    }

    public int getFixedEndTime() {
        return FixedEndTime;
    }

    public int getGroup() {
        return Group;
    }

    public String getExtJson() {
        return ExtJson;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public int getHasAuth() {
        return HasAuth;
    }

    public int getSubCount() {
        return SubCount;
    }

    public String getSubPrice() {
        return SubPrice;
    }

    public String getVerJson() {
        return VerJson;
    }

    public String getBuyPage() {
        return BuyPage;
    }

    public int getEnable() {
        return Enable;
    }

    public int getAppClassId() {
        return AppClassId;
    }

    public int getAppID() {
        return AppID;
    }

    public String getAppName() {
        return AppName;
    }

    public String getAppEName() {
        return AppEName;
    }

    public String getAppCName() {
        return AppCName;
    }

    public int getAppVer() {
        return AppVer;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getVerName() {
        return VerName;
    }

    public int getOrderID() {
        return OrderID;
    }

    public int getFakeOrderId() {
        return FakeOrderId;
    }




    /**
     * GroupBuyPrice and buyType are declared further down, and Java lets a method read fields
     * declared later in the class. Not every field is printed; hbList, the selection lists,
     * acceptName and phoneNum, for example, are left out.
     */
    @Override
    public String toString() {
        return "PriceListBean{" +
                "AppID=" + AppID +
                ", AppName='" + AppName + '\'' +
                ", AppEName='" + AppEName + '\'' +
                ", AppCName='" + AppCName + '\'' +
                ", AppVer=" + AppVer +
                ", EndTime='" + EndTime + '\'' +
                ", FixedEndTime=" + FixedEndTime +
                ", VerName='" + VerName + '\'' +
                ", Content='" + Content + '\'' +
                ", OrderID=" + OrderID +
                ", BuyPage='" + BuyPage + '\'' +
                ", isVip=" + isVip +
                ", Enable=" + Enable +
                ", AppClassId=" + AppClassId +
                ", Price='" + Price + '\'' +
                ", FakePrice=" + FakePrice +
                ", CanGroupBuy=" + CanGroupBuy +
                ", GroupBuyPrice=" + GroupBuyPrice +
                ", ExtJson='" + ExtJson + '\'' +
                ", DiscountPrice=" + DiscountPrice +
                ", HasAuth=" + HasAuth +
                ", SubCount=" + SubCount +
                ", SubPrice='" + SubPrice + '\'' +
                ", SubList=" + SubList +
                ", Remark=" + Remark +
                ", PointName='" + PointName + '\'' +
                ", FullPrice=" + FullPrice +
                ", FakeOrderId=" + FakeOrderId +
                ", Upgrade=" + Upgrade +
                ", VerJson='" + VerJson + '\'' +
                ", Group=" + Group +
                ", typeBuyBotton=" + typeBuyBotton +
                ", isShowST=" + isShowST +
                ", gouMaiJia='" + gouMaiJia + '\'' +
                ", yuanJia='" + yuanJia + '\'' +
                ", biaoQianList=" + biaoQianList +
                ", isShowXY=" + isShowXY +
                ", xieYiName='" + xieYiName + '\'' +
                ", timeS='" + timeS + '\'' +
                ", banCiF=" + banCiF +
                ", isLunWen=" + isLunWen +
                ", discountIDLW=" + discountIDLW +
                ", vipEndTime='" + vipEndTime + '\'' +
                ", functionData=" + functionData +
                ", priceListBeanFinal=" + priceListBeanFinal +
                ", idCard='" +idCard + '\'' +
                ", nameUser='" + nameUser + '\'' +
                ", buyType=" + buyType +
                '}';
    }

    public int getGroupBuyPrice() {
        return GroupBuyPrice;
    }


    public void setGroupBuyPrice(int groupBuyPrice) {
        GroupBuyPrice = groupBuyPrice;
    }

    /**
     * Declared after its accessors and toString; its place in the class does not change its
     * default of zero.
     */
    public int GroupBuyPrice;

    public int getTypeBuyBotton() {
        return typeBuyBotton;
    }

    public void setTypeBuyBotton(int typeBuyBotton) {
        this.typeBuyBotton = typeBuyBotton;
    }




    /**
     * Shares its name with the isShowST field; Java keeps methods and fields in separate
     * namespaces, so both coexist.
     */
    public boolean isShowST() {
        return isShowST;
    }

    public void setShowST(boolean showST) {
        isShowST = showST;
    }

    public int buyType;//单科选购

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }


    public void setGouMaiJia(String gouMaiJia) {
        this.gouMaiJia = gouMaiJia;
    }

    public String getGouMaiJia() {
        return gouMaiJia;
    }



    public void setYuanJia(String yuanJia) {
        this.yuanJia = yuanJia;
    }

    public String getYuanJia() {
        return yuanJia;
    }

    public boolean isSpecialType() {
        return specialType;
    }

    public void setSpecialType(boolean specialType) {
        this.specialType = specialType;
    }

    /**
     * biaoQianList has no initializer, so this returns null until setBiaoQianList is called,
     * unlike the selection lists, which start empty.
     */
    public ArrayList<String> getBiaoQianList() {
        return biaoQianList;
    }

    public void setBiaoQianList(ArrayList<String> biaoQianList) {
        this.biaoQianList = biaoQianList;
    }

    public void setShowXY(boolean showXY) {
        isShowXY = showXY;
    }

    public boolean isShowXY() {
        return isShowXY;
    }

    public void setXieYiName(String xieYiName) {
        this.xieYiName = xieYiName;
    }

    public String getXieYiName() {
        return xieYiName;
    }

    public void setTimeS(String timeS) {
        this.timeS = timeS;
    }

    public void setBanCiF(int banCiF) {
        this.banCiF = banCiF;
    }

    public String getTimeS() {
        return timeS;
    }

    public int getBanCiF() {
        return banCiF;
    }

    public void setLunWen(boolean lunWen) {
        isLunWen = lunWen;
    }

    public boolean isLunWen() {
        return isLunWen;
    }

    public void setDiscountIDLW(int discountIDLW) {
        this.discountIDLW = discountIDLW;
    }

    public int getDiscountIDLW() {
        return discountIDLW;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setXxAddress(String xxAddress) {
        this.xxAddress = xxAddress;
    }

    public String getXxAddress() {
        return xxAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVnCardType(String vnCardType) {
        this.vnCardType = vnCardType;
    }

    public String getVnCardType() {
        return vnCardType;
    }

    public void setDaysUse(int daysUse) {
        this.daysUse = daysUse;
    }

    public int getDaysUse() {
        return daysUse;
    }

    public void setChajia(String chajia) {
        this.chajia = chajia;
    }

    public String getChajia() {
        return chajia;
    }

    public Map<String, Object> getFunctionData() {
        return functionData;
    }

    /**
     * Stores the reference as passed, so changes made through it are visible from both holders.
     */
    public void setPriceListBeanFinal(PriceListBean priceListBeanFinal) {
        this.priceListBeanFinal = priceListBeanFinal;
    }

    public PriceListBean getPriceListBeanFinal() {
        return priceListBeanFinal;
    }

    public int getIsVip() {
        return isVip;
    }


    /********************************************************************************************************/
    // 使用紅包/分期 start====
    public ArrayList<HBFQNetBean> hbList;
    /**
     * Creates and stores an empty list on first call, so it never returns null, even after
     * setHBlist(null); callers can add to the returned list directly.
     */
    public ArrayList<HBFQNetBean> getHbList() {
        if (hbList == null)
            hbList = new ArrayList<>();

        return hbList;
    }
    /**
     * Accepts null; the next getHbList call then puts a fresh empty list in its place.
     */
    public void setHBlist(ArrayList<HBFQNetBean> hBlist) {
        this.hbList = hBlist;
    }
    /**
     * Reads the field without creating the list, so it reports false both when no list exists and
     * when the list is empty.
     */
    public boolean hasHB() {
        return hbList != null && hbList.size() > 0;
    }
    // 使用紅包/分期 end====
    /********************************************************************************************************/


    /********************************************************************************************************/
    // 团购数据 start====
    public String getGroupPayType() {
        return groupPayType;
    }

    public void setGroupPayType(String groupPayType) {
        this.groupPayType = groupPayType;
    }

    /**
     * Accessor pair for the isGroupsPay field; the setter name drops the is prefix, as is usual
     * for boolean properties.
     */
    public boolean isGroupsPay() {
        return isGroupsPay;
    }

    public void setGroupsPay(boolean groupsPay) {
        isGroupsPay = groupsPay;
    }
    // 团购数据 end====
    /********************************************************************************************************/

}
