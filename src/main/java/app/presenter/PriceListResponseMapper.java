/*
 * Turns the raw price list response into a map for the next stage of the chain. The body is read
 * once as a string and parsed with Gson, and only status 200 with a non-empty data list produces
 * content. When the raw text contains hasPaperVideo anywhere, the data list is zipped with a
 * discount list request, and MapMergeFunction fills priceDataMap once both emit. Otherwise
 * PayPresenter2.rebuildPriceLists builds the map directly, with null passed as its third argument.
 */
package app.presenter;

import app.util.UserManager;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 价格列表响应映射器
 * 描述：解析价格列表API的响应数据。
 * 处理逻辑：
 *   1. 解析JSON响应数据。
 *   2. 检查状态码，如果为200，则继续处理。
 *   3. 如果JSON中包含"hasPaperVideo"，则发起获取论文价格的子请求。
 *   4. 否则调用rebuildPriceLists()方法重建价格数据。
 */
public class PriceListResponseMapper implements Function<ResponseBody, ObservableSource<Map<String, Object>>> {
    // PayPresenter2的实例
    public final PayPresenter2 repository;

    // 构造函数,接收PayPresenter2的实例
    public PriceListResponseMapper(PayPresenter2 repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(ResponseBody responseBody) throws Exception {
        // 初始化一个Map用于存储价格列表数据
        Map<String, Object> priceDataMap = new HashMap<>();

        List<Map<String, Object>> priceListDataList = new ArrayList<>();

        // 读取响应体内容
        String jsonResponse = responseBody.string();
        
        // 解析JSON响应
        Gson jsonParser = new Gson();
        // Gson reads into a plain Map, so every JSON number arrives as Double, hence the cast on
        // status.
        Map<String, Object> responseMap = jsonParser.fromJson(jsonResponse, Map.class);

        // 检查响应状态码
        Double responseStatus = (Double) responseMap.get("status");
        // A response without a status key makes intValue throw NullPointerException and fails the
        // stream.
        int statusCode = responseStatus.intValue();

        if (statusCode == 200) {
            // 获取数据列表
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) responseMap.get("data");
            
            // A non-200 status or a null or empty data list is not an error: the stream still
            // emits, just an empty map. The hasPaperVideo check matches the raw text, so the
            // string anywhere in the body triggers the extra request.
            if (dataList != null && dataList.size() > 0) {
                // 如果JSON中包含论文视频信息
                if (jsonResponse.contains("hasPaperVideo")) {
                    // 返回一个延迟执行的Observable，需要等待两个请求完成
                    return Observable.zip(
                            Observable.just(dataList),
                            repository.getNetWorkManager()
                                    .getLunWenPrice1("https://pay-api.example/api/discountlist",
                                            UserManager.getInstance().getAppID(),
                                            "5888",
                                            UserManager.getInstance().getLoginInfo().getUserID())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io()),
                            new MapMergeFunction(this, priceDataMap)
                    );
                } else {
                    // 如果不包含论文信息,直接重建数据
                    Map<String, Object> rebuiltMap = PayPresenter2.rebuildPriceLists(repository, dataList, null);
                    priceDataMap.clear();
                    priceDataMap.putAll(rebuiltMap);
                }
            }
        }

        // 返回处理后的数据
        return Observable.just(priceDataMap);
    }
}
