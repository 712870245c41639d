/*
 * Declares the GET endpoints of one remote service for content, fortune, weather, price, hospital
 * and kinship lookups. Each method returns an RxJava Observable whose item is the payload wrapped
 * in StkApiRet. Most methods pair a fixed route in @GET with one Map of query parameters, so
 * the caller picks the keys and values on every call. A few take no arguments. The tag methods
 * instead take their whole address at call time through @Url. @Keep stops R8 or ProGuard
 * from stripping or renaming the interface and its annotated members.
 */
package stark.common.api;

import androidx.annotation.Keep;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import stark.common.bean.StkAnswerBookAnswerList;
import stark.common.bean.StkArticleListItem;
import stark.common.bean.StkBlessBean;
import stark.common.bean.StkBlessCount;
import stark.common.bean.StkCalendarBean;
import stark.common.bean.StkCalendarTimeInfoBean;
import stark.common.bean.StkChnAlmanacData;
import stark.common.bean.StkConstInfoBean;
import stark.common.bean.StkConstPairBean;
import stark.common.bean.StkDayInfo;
import stark.common.bean.StkExchangeRateList;
import stark.common.bean.StkGoldPrice;
import stark.common.bean.StkGoldPriceTypeList;
import stark.common.bean.StkGoldRecyclePriceList;
import stark.common.bean.StkGoldShopPriceList;
import stark.common.bean.StkHideHeaderPoetry;
import stark.common.bean.StkHistoryEvent;
import stark.common.bean.StkHistoryEventDetail;
import stark.common.bean.StkHospitalDepartmentList;
import stark.common.bean.StkHospitalDetail;
import stark.common.bean.StkHospitalDoctorDetail;
import stark.common.bean.StkHospitalDoctorList;
import stark.common.bean.StkHospitalList;
import stark.common.bean.StkInfoOf8C;
import stark.common.bean.StkInfoOfCharMeasure;
import stark.common.bean.StkJokeBean;
import stark.common.bean.StkLuckDayList;
import stark.common.bean.StkLuckyDayTypeTermList;
import stark.common.bean.StkMarryInfoOf8C;
import stark.common.bean.StkMbtiTypeDesc;
import stark.common.bean.StkNamingBean;
import stark.common.bean.StkPersonTestQuesList;
import stark.common.bean.StkPersonTestRet;
import stark.common.bean.StkPersonTestTypeList;
import stark.common.bean.StkPoetryParamsList;
import stark.common.bean.StkQuesBean;
import stark.common.bean.StkQuesTypeList;
import stark.common.bean.StkRelationshipBean;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkRetirementRet;
import stark.common.bean.StkTagResBean;
import stark.common.bean.StkTarotCardCalcRetList;
import stark.common.bean.StkTarotCardCalcTypeList;
import stark.common.bean.StkTarotCardList;
import stark.common.bean.StkTodayDress;
import stark.common.bean.StkValueLabel;
import stark.common.bean.StkWeather;
import stark.common.bean.StkWeatherCity;
import stark.common.bean.StkWeatherLivingIndex;
import stark.common.bean.StkZodiacPairBean;

/**
 * API服务
 */
@Keep
public interface StkResApiService {

    /**
     * As an interface field this is implicitly public, static and final, so it is read as
     * StkResApiService.BASE_URL without any instance. Routes below are written both with and
     * without a leading slash, so match the form of neighbouring entries when adding one.
     */
    String BASE_URL = "http://resapi.example";

    /**
     * Only the route is fixed here. Every filter or paging value for the article list has to be
     * supplied by the caller in params.
     */
    @GET("api/article/getArticleList")
    Observable<StkApiRet<List<StkArticleListItem>>> getArticleList(
        @QueryMap Map<String, Object> params);

    @GET
    Observable<StkApiRet<List<StkTagResBean>>> getChildTagAndResource(
        @Url String url,
        @QueryMap Map<String, Object> params);

    /**
     * Shares its shape and bean with getChildTagAndResource, so a change to StkTagResBean alters
     * what both calls deliver.
     */
    @GET
    Observable<StkApiRet<List<StkTagResBean>>> getChildTagList(
        @Url String url,
        @QueryMap Map<String, Object> params);

    /**
     * The payload is a List of StkDayInfo rather than a single object, so callers must handle an
     * empty or multi-element list even when they ask about one day.
     */
    @GET("api/fortune/getChineseAlmanacDayInfo")
    Observable<StkApiRet<List<StkDayInfo>>> getChineseAlmanacDayInfo(
        @QueryMap Map<String, Object> params);

    /**
     * 通过标签获取资源列表
     */
    @GET
    Observable<StkApiRet<List<StkResBean>>> getTagResourceList(
        @Url String url,
        @QueryMap Map<String, Object> params);

    /**
     * 通过标签获取资源集合
     */
    @GET
    Observable<StkApiRet<StkResSetBean>> getTagResourceSetsList(
        @Url String url,
        @QueryMap Map<String, Object> params);

    /**
     * 笑话大全
     */
    @GET("/api/aggregationAPI/getJokeList")
    Observable<StkApiRet<List<StkJokeBean>>> getJokeList(
        @QueryMap Map<String, Object> params
    );

    /**
     * Lucky days come back inside one StkLuckDayList wrapper rather than as a bare List.
     * getLuckyDayTypeList and getLuckyDayTermList are separate calls with no arguments.
     */
    @GET("api/fortune/getLuckyDayList")
    Observable<StkApiRet<StkLuckDayList>> getLuckyDayList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 获取每日穿衣数据
     */
    @GET("api/fortune/getChineseAlmanacDressData")
    Observable<StkApiRet<StkTodayDress>> getChineseAlmanacDressData(
        @QueryMap Map<String, Object> params
    );

    /**
     * 获取当日运势签
     */
    @GET("api/fortune/getBlessing")
    Observable<StkApiRet<StkBlessBean>> getBlessing(
        @QueryMap Map<String, Object> params
    );

    /**
     * 获取签言今天已经抽的次数
     */
    @GET("api/fortune/getBlessingCounts")
    Observable<StkApiRet<StkBlessCount>> getBlessingCounts(
        @QueryMap Map<String, Object> params
    );

    /**
     * 藏头诗
     */
    @GET("api/hideHeaderPoetry/getHideHeaderPoetry")
    Observable<StkApiRet<StkHideHeaderPoetry>> getHideHeaderPoetry(
        @QueryMap Map<String, Object> params
    );

    /**
     * 藏头诗所需的参数列表
     */
    @GET("api/hideHeaderPoetry/getHideHeaderPoetryParamsList")
    Observable<StkApiRet<StkPoetryParamsList>> getHideHeaderPoetryParamsList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 获取婴儿用名清单
     */
    @GET("api/fortune/getBabyNameList")
    Observable<StkApiRet<StkNamingBean>> getBabyNameList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 获取日历信息
     */
    @GET("/api/aggregationAPI/getLunarDateInfo")
    Observable<StkApiRet<StkCalendarBean>> getLunarDateInfo(
        @QueryMap Map<String, Object> params
    );

    /**
     * 时辰吉凶
     */
    @GET("/api/aggregationAPI/getLunarHourInfo")
    Observable<StkApiRet<List<StkCalendarTimeInfoBean>>> getLunarHourInfo(
        @QueryMap Map<String, Object> params
    );

    /**
     * 老黄历数据
     */
    @GET("api/fortune/getChineseAlmanacData")
    Observable<StkApiRet<StkChnAlmanacData>> getChnAlmanacData(
        @QueryMap Map<String, Object> params
    );

    /**
     * The parameter list is empty, so this request sends no query parameters, and the whole type
     * catalogue arrives as one StkQuesTypeList.
     */
    @GET("api/questionLib/getQuestionTypeList")
    Observable<StkApiRet<StkQuesTypeList>> getQuestionTypeList(
    );

    /**
     * Questions arrive as a bare List of StkQuesBean. Any type selector or paging value must be
     * put in params by the caller.
     */
    @GET("api/questionLib/getQuestionList")
    Observable<StkApiRet<List<StkQuesBean>>> getQuestionList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 历史上的今天事件列表
     */
    @GET("/api/aggregationAPI/getHistoryTodayEventList")
    Observable<StkApiRet<List<StkHistoryEvent>>> getHistoryTodayEventList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 历史上的今天事件详情
     */
    @GET("/api/aggregationAPI/getHistoryTodayEventDetail")
    Observable<StkApiRet<StkHistoryEventDetail>> getHistoryTodayEventDetail(
        @QueryMap Map<String, Object> params
    );

    /**
     * 星座的运势
     */
    @GET("/api/aggregationAPI/getConstellationFortune")
    Observable<StkApiRet<Object>> getConstellationFortune(
        @QueryMap Map<String, Object> params
    );

    /**
     * 星座的信息
     */
    @GET("/api/aggregationAPI/getConstellationInfo")
    Observable<StkApiRet<StkConstInfoBean>> getConstellationInfo(
        @QueryMap Map<String, Object> params
    );

    /**
     * 星座的匹配度
     */
    @GET("/api/aggregationAPI/getConstellationMatch")
    Observable<StkApiRet<StkConstPairBean>> getConstellationMatch(
        @QueryMap Map<String, Object> params
    );

    /**
     * 获取天气城市列表
     */
    @GET("/api/aggregationAPI/getWeatherCityList")
    Observable<StkApiRet<List<StkWeatherCity>>> getWeatherCityList(
        @QueryMap Map<String, Object> params
    );

    /**
     * The route looks weather up by city name, so that name has to travel in params. The Java
     * method name differs from the route name, so search by route when tracing server behaviour.
     */
    @GET("/api/aggregationAPI/getWeatherInfoByCityName")
    Observable<StkApiRet<StkWeather>> getCityWeather(
        @QueryMap Map<String, Object> params
    );

    /**
     * Uses the same lookup by city name as getCityWeather but returns living-index data as
     * StkWeatherLivingIndex.
     */
    @GET("/api/aggregationAPI/getLivingIndexByCityName")
    Observable<StkApiRet<StkWeatherLivingIndex>> getWeatherLivingIndex(
        @QueryMap Map<String, Object> params
    );

    /**
     * Despite the split closing parenthesis the parameter list is empty, so no query parameters
     * are sent. The result is a List of StkValueLabel.
     */
    @GET("api/fortune/getFortuneOfEightCharactersTimeList")
    Observable<StkApiRet<List<StkValueLabel>>> getFortuneOfEightCharactersTimeList(
        );

    /**
     * The marriage reading has its own result type, StkMarryInfoOf8C, while the next five methods
     * all share StkInfoOf8C.
     */
    @GET("api/fortune/getMarriageOfEightCharacters")
    Observable<StkApiRet<StkMarryInfoOf8C>> getMarriageOfEightCharacters(
        @QueryMap Map<String, Object> params
    );

    /**
     * This is the first of five methods returning StkInfoOf8C. Adding, renaming or removing a
     * field in that bean changes the data all five hand to their callers at once.
     */
    @GET("api/fortune/getHaulOfEightCharacters")
    Observable<StkApiRet<StkInfoOf8C>> getHaulOfEightCharacters(
        @QueryMap Map<String, Object> params
    );

    /**
     * Same request shape and result bean as getHaulOfEightCharacters; only the route differs.
     */
    @GET("api/fortune/getWindfallOfEightCharacters")
    Observable<StkApiRet<StkInfoOf8C>> getWindfallOfEightCharacters(
        @QueryMap Map<String, Object> params
    );

    /**
     * Again returns StkInfoOf8C, so the five-elements reading must fit the fields that bean shares
     * with the other readings.
     */
    @GET("api/fortune/getFiveElementsOfEightCharacters")
    Observable<StkApiRet<StkInfoOf8C>> getFiveElementsOfEightCharacters(
        @QueryMap Map<String, Object> params
    );

    /**
     * The general reading also shares StkInfoOf8C with its neighbours.
     */
    @GET("api/fortune/getFortuneOfEightCharacters")
    Observable<StkApiRet<StkInfoOf8C>> getFortuneOfEightCharacters(
        @QueryMap Map<String, Object> params
    );

    /**
     * Sits on a route of its own yet still deserialises into StkInfoOf8C, tying its shape to the
     * eight-character calls above.
     */
    @GET("api/fortune/getZhouyiFortuneTelling")
    Observable<StkApiRet<StkInfoOf8C>> getZhouyiFortuneTelling(
        @QueryMap Map<String, Object> params
    );

    /**
     * 全名字卦
     */
    @GET("api/fortune/getGlyphomancyOfFullName")
    Observable<StkApiRet<StkInfoOfCharMeasure>> getGlyphomancyOfFullName(
        @QueryMap Map<String, Object> params
    );

    /**
     * 周易字卦
     */
    @GET("api/fortune/getGlyphomancyOfZhouyi")
    Observable<StkApiRet<StkInfoOfCharMeasure>> getGlyphomancyOfZhouyi(
        @QueryMap Map<String, Object> params
    );

    /**
     * 诸葛神算字卦
     */
    @GET("api/fortune/getGlyphomancyOfZhuge")
    Observable<StkApiRet<StkInfoOfCharMeasure>> getGlyphomancyOfZhuge(
        @QueryMap Map<String, Object> params
    );

    /**
     * 十二生肖字卦
     */
    @GET("api/fortune/getGlyphomancyOfTwelveAnimals")
    Observable<StkApiRet<StkInfoOfCharMeasure>> getGlyphomancyOfTwelveAnimals(
        @QueryMap Map<String, Object> params
    );

    /**
     * 人格测试 类型
     */
    @GET("api/personTest/getTestTypeList")
    Observable<StkApiRet<StkPersonTestTypeList>> getTestTypeList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 人格测试 题目
     */
    @GET("api/personTest/getQuestionList")
    Observable<StkApiRet<StkPersonTestQuesList>> getPersonTestQuestionList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 人格测试 结果
     */
    @GET("api/personTest/getTestResult")
    Observable<StkApiRet<StkPersonTestRet>> getPersonTestResult(
        @QueryMap Map<String, Object> params
    );

    /**
     * MBTI类型描述
     */
    @GET("api/personTest/getMBTITypeDescription")
    Observable<StkApiRet<StkMbtiTypeDesc>> getMBTITypeDescription(
        @QueryMap Map<String, Object> params
    );

    /**
     * The card list is wrapped in StkTarotCardList rather than returned as a bare List. Any
     * selection criteria go in params.
     */
    @GET("/api/tarotCard/getTarotCardList")
    Observable<StkApiRet<StkTarotCardList>> getTarotCardList(
        @QueryMap Map<String, Object> params
    );

    /**
     * Returns the available calculation types as one StkTarotCardCalcTypeList.
     */
    @GET("/api/tarotCard/getTarotCardCalcTypeList")
    Observable<StkApiRet<StkTarotCardCalcTypeList>> getTarotCardCalcTypeList(
        @QueryMap Map<String, Object> params
    );

    /**
     * The route names a type id as the selector, so that id has to be placed in params. Results
     * come back together in StkTarotCardCalcRetList.
     */
    @GET("/api/tarotCard/getTarotCardCalcResultByTypeId")
    Observable<StkApiRet<StkTarotCardCalcRetList>> getTarotCardCalcResultByTypeId(
        @QueryMap Map<String, Object> params
    );

    /**
     * 答案之书-生成答案
     */
    @GET("/api/tarotCard/getAnswerBookAnswerList")
    Observable<StkApiRet<StkAnswerBookAnswerList>> getAnswerBookAnswerList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 获取退休年龄
     */
    @GET("api/retirementAge/getRetirementAge")
    Observable<StkApiRet<StkRetirementRet>> getRetirementAge(
        @QueryMap Map<String, Object> params
    );

    /**
     * 黄金品种列表
     */
    @GET("/api/goldPriceQuery/getGoldPriceTypeList")
    Observable<StkApiRet<StkGoldPriceTypeList>> getGoldPriceTypeList(
        @QueryMap Map<String, Object> params
    );

    /**
     * 查询某品种最新金价
     */
    @GET("/api/goldPriceQuery/getLastestGoldPriceByTypeId")
    Observable<StkApiRet<StkGoldPrice>> getLastestGoldPriceByTypeId(
        @QueryMap Map<String, Object> params
    );

    /**
     * Exchange rates come from the moneyRate route and are delivered as one StkExchangeRateList
     * wrapper.
     */
    @GET("/api/moneyRate/getMoneyRateList")
    Observable<StkApiRet<StkExchangeRateList>> getMoneyRateList(
        @QueryMap Map<String, Object> params
    );

    /**
     * Shop prices come from the same goldPriceQuery route family as the type list above but use
     * their own wrapper, StkGoldShopPriceList.
     */
    @GET("/api/goldPriceQuery/getLastestGoldShopPriceList")
    Observable<StkApiRet<StkGoldShopPriceList>> getLastestGoldShopPriceList(
        @QueryMap Map<String, Object> params
    );

    /**
     * Recycle prices per gold type arrive in StkGoldRecyclePriceList, separate from the shop price
     * list.
     */
    @GET("/api/goldPriceQuery/getLastestGoldTypeRecyclePriceList")
    Observable<StkApiRet<StkGoldRecyclePriceList>> getLastestGoldTypeRecyclePriceList(
        @QueryMap Map<String, Object> params
    );

    /**
     * Takes no arguments and returns the same StkLuckyDayTypeTermList type as getLuckyDayTermList,
     * so one bean has to fit both the type and the term catalogues.
     */
    @GET("api/fortune/getLuckyDayTypeList")
    Observable<StkApiRet<StkLuckyDayTypeTermList>> getLuckyDayTypeList(
    );

    /**
     * Also takes no arguments. A change to StkLuckyDayTypeTermList affects this call and
     * getLuckyDayTypeList alike.
     */
    @GET("api/fortune/getLuckyDayTermList")
    Observable<StkApiRet<StkLuckyDayTypeTermList>> getLuckyDayTermList(
    );

    /**
     * This is the first of five hospital routes. Each returns its own wrapper bean, and all
     * filters travel in params.
     */
    @GET("/api/hospital/getHospitalList")
    Observable<StkApiRet<StkHospitalList>> getHospitalList(
        @QueryMap Map<String, Object> params
    );

    /**
     * Departments are returned in StkHospitalDepartmentList. Any hospital selector must be given
     * in params.
     */
    @GET("/api/hospital/getHospitalDepartmentList")
    Observable<StkApiRet<StkHospitalDepartmentList>> getHospitalDepartmentList(
        @QueryMap Map<String, Object> params
    );

    /**
     * The doctor list uses the /api/hospital/getDoctorList route, not one prefixed with Hospital,
     * although its bean is StkHospitalDoctorList.
     */
    @GET("/api/hospital/getDoctorList")
    Observable<StkApiRet<StkHospitalDoctorList>> getDoctorList(
        @QueryMap Map<String, Object> params
    );

    /**
     * Detail for one hospital arrives as a single StkHospitalDetail, not a list.
     */
    @GET("/api/hospital/getHospitalDetail")
    Observable<StkApiRet<StkHospitalDetail>> getHospitalDetail(
        @QueryMap Map<String, Object> params
    );

    /**
     * Detail for one doctor arrives as a single StkHospitalDoctorDetail.
     */
    @GET("/api/hospital/getDoctorDetail")
    Observable<StkApiRet<StkHospitalDoctorDetail>> getDoctorDetail(
        @QueryMap Map<String, Object> params
    );

    /**
     * This is an aggregationAPI route like the constellation match above, but it returns its own
     * StkZodiacPairBean.
     */
    @GET("/api/aggregationAPI/getZodiacMatch")
    Observable<StkApiRet<StkZodiacPairBean>> getZodiacMatch(
        @QueryMap Map<String, Object> params
    );

    /**
     * This is the first of four relationship routes that all return StkRelationshipBean, so that
     * bean has to hold every variant of the answer.
     */
    @GET("api/relationship/called2Relationship")
    Observable<StkApiRet<StkRelationshipBean>> called2Relationship(
        @QueryMap Map<String, Object> params
    );

    /**
     * Same result type and request shape as called2Relationship; the two are told apart only by
     * route.
     */
    @GET("api/relationship/relationship2Called")
    Observable<StkApiRet<StkRelationshipBean>> relationship2Called(
        @QueryMap Map<String, Object> params
    );

    /**
     * The method name keeps the route's spelling, ACalledB, including the leading capital.
     */
    @GET("api/relationship/ACalledB")
    Observable<StkApiRet<StkRelationshipBean>> ACalledB(
        @QueryMap Map<String, Object> params
    );

    /**
     * The last relationship route also returns StkRelationshipBean. Any inputs it needs go in
     * params like the others.
     */
    @GET("api/relationship/ABTogetherCalled")
    Observable<StkApiRet<StkRelationshipBean>> ABTogetherCalled(
        @QueryMap Map<String, Object> params
    );
}
