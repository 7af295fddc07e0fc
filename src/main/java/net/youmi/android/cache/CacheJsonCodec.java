/*
 * Converts a CacheEntry to and from one flat JSON object, where every section's fields sit at the
 * top level and only the two lists are stored as arrays. toJson writes the name, version and
 * timestamp, then each non-null section with null strings left out, and returns null if anything
 * outside its guarded list blocks fails. fromJson checks two version fields before touching the
 * entry, then rebuilds each section from the keys present, creating some sections only when a
 * deciding field is set and others every time. Errors are swallowed throughout, so callers see
 * only a null string or a false result.
 */
package net.youmi.android.cache;

import java.util.ArrayList;
import java.util.List;

import net.youmi.android.core.util.json.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 缓存json编解码器
 */
public class CacheJsonCodec
{
    /**
     * 转换为json字符串
     */
    public static String toJson(CacheEntry cacheEntry)
    {
        // Stays null unless the whole build reaches toString, which is how failure is reported.
        String jsonString = null;
        try
        {
            JSONObject jsonObject = new JSONObject();


            // 应用名称
            jsonObject.put("",
                    cacheEntry.getName());

            // 应用版本号
            jsonObject.put("",
                    cacheEntry.getVersion());

            // 时间戳
            jsonObject.put("",
                    cacheEntry.getTimestamp());


            // 对于各个分节的处理

            // display

            CacheDisplay display = cacheEntry.getDisplay();

            // A null section writes nothing, and inside a section null strings are skipped so that
            // absent values leave no key.
            if (display != null)
            {
                if (display.getLabel() != null)
                    jsonObject.put("", display.getLabel());

                if (display.getDescription() != null)
                    jsonObject.put("", display.getDescription());

                if (display.getLink() != null)
                    jsonObject.put("", display.getLink());

                if (display.getImage() != null)
                    jsonObject.put("", display.getImage());

                if (display.getColor() != null)
                    jsonObject.put("", display.getColor());


                // Style is written every time, unlike the string fields around it.
                jsonObject.put("", display.getStyle());

                // A negative expire time is left out, while zero and above are written, e.g. -1 is
                // dropped but 0 is kept.
                if (display.getExpireTime() >= 0)
                    jsonObject.put("", display.getExpireTime());

            }

            // content

            CacheContent content = cacheEntry.getContent();

            if (content != null)
            {
                if (content.getTitle() != null)
                    jsonObject.put("", content.getTitle());

                if (content.getSubtitle() != null)
                    jsonObject.put("", content.getSubtitle());

                if (content.getSummary() != null)
                    jsonObject.put("", content.getSummary());

                if (content.getIcon() != null)
                    jsonObject.put("", content.getIcon());

                if (content.getUrl() != null)
                    jsonObject.put("", content.getUrl());

                if (content.getPath() != null)
                    jsonObject.put("", content.getPath());

                if (content.getType() != null)
                    jsonObject.put("", content.getType());

                if (content.getTag() != null)
                    jsonObject.put("", content.getTag());

                // updatedAt is written even when zero.
                jsonObject.put("", content.getUpdatedAt());

                // Guarded on its own so that a failure in the items array loses only that array,
                // not the rest of the object.
                try
                {
                    ArrayList<String> contentItems = content.getItems();

                    // A null or empty list adds no key, and null items are dropped, so three items
                    // with one null become a two-element array.
                    if (contentItems != null && contentItems.size() > 0)
                    {
                        JSONArray jsonArray = new JSONArray();

                        for (int i = 0; i < contentItems.size(); i++)
                        {
                            String item = contentItems.get(i);

                            if (item != null) jsonArray.put(item);

                        }

                        // This sits inside the size check only, so a list holding nothing but
                        // nulls is still written, as an empty array.
                        jsonObject.put("", jsonArray);

                    }

                } catch (Throwable e)
                {
                }

            }


            // level info

            CacheLevelInfo levelInfo = cacheEntry.getLevelInfo();

            if (levelInfo != null)
            {
                if (levelInfo.getName() != null)
                    jsonObject.put("", levelInfo.getName());

                // Level, priority and lastUpdated are written whenever the section exists; only
                // name and title are skipped when null.
                jsonObject.put("", levelInfo.getLevel());

                if (levelInfo.getTitle() != null)
                    jsonObject.put("", levelInfo.getTitle());

                jsonObject.put("", levelInfo.getPriority());

                jsonObject.put("", levelInfo.getLastUpdated());

            }


            // flags

            CacheFlags flags = cacheEntry.getFlags();

            if (flags != null)
            {
                // All four flags and createdAt are written whenever the flags section exists,
                // false and zero included.
                jsonObject.put("", flags.getPrimaryFlag());

                jsonObject.put("", flags.getSecondaryFlag());

                jsonObject.put("", flags.getTertiaryFlag());

                jsonObject.put("", flags.getQuaternaryFlag());

                jsonObject.put("", flags.getCreatedAt());


            }


            // period

            CachePeriod period = cacheEntry.getPeriod();

            if (period != null)
            {

                if (period.getLabel() != null)
                    jsonObject.put("", period.getLabel());

                // Start and end times are written as they are, even when zero; only the label may
                // be skipped.
                jsonObject.put("", period.getStartTime());

                jsonObject.put("", period.getEndTime());

            }


            // stats

            CacheStats stats = cacheEntry.getStats();

            if (stats != null)
            {
                // Count and size are always written together when stats exists.
                jsonObject.put("", stats.getCount());

                jsonObject.put("", stats.getSize());
            }


            // item list

            try
            {
                // The item list has its own guard, so an error here keeps every field already put
                // into the object.
                CacheItemList itemList = cacheEntry.getItemList();
                if (itemList != null)
                {
                    // The list timestamp is written even if the list holds no items.
                    jsonObject.put("", itemList.getTimestamp());

                    // 导出所有item
                    List<CacheItem> listItems = itemList.getItems();

                    if (listItems != null && listItems.size() > 0)
                    {

                        // This array is attached only if at least one item was non-null, unlike
                        // the content items above.
                        JSONArray jsonArray_listItems = new JSONArray();

                        for (int i = 0; i < listItems.size(); i++)
                        {
                            // Null entries are skipped; each kept item becomes its own object with
                            // name, start and count.
                            CacheItem item = listItems.get(i);

                            if (item != null)
                            {

                                // 提取Item 信息
                                final String name = item.getName();
                                final int start = item.getStart();
                                final int count = item.getCount();

                                // 转换成json
                                JSONObject jsonObject_item = new JSONObject();

                                jsonObject_item.put("", name);
                                jsonObject_item.put("", start);
                                jsonObject_item.put("", count);

                                // 写入json数组
                                jsonArray_listItems.put(jsonObject_item);

                            }

                        }

                        // 如果非空则导出
                        if (jsonArray_listItems.length() > 0) jsonObject.put("", jsonArray_listItems);

                    }


                }

            } catch (Throwable e)
            {
            }


            // Reached only when nothing outside the guarded blocks has thrown; any such failure
            // keeps the result null.
            jsonString = jsonObject.toString();

        } catch (Throwable e)
        {
        }

        return jsonString;

    }


    /**
     * Fills an existing CacheEntry from a JSON string and returns true only if the whole parse
     * finishes. Sections are set on the entry as they are read, so a false result after the
     * version check can leave some of them in place.
     */
    public static boolean fromJson(CacheEntry cacheEntry, String jsonString)
    {
        boolean result = false;

        // A null input fails at once without touching the entry.
        if (jsonString == null)
        {

            return false;
        }

        try
        {

            // A null from parseObject fails before any field is set, and a thrown error is caught
            // below with the same false result.
            JSONObject jsonObject = JsonUtil.parseObject(jsonString);

            if (jsonObject == null)
            {

                return false;
            }

            // 先提取出两个版本号进行校验
            int appVersion = JsonUtil.getInt(jsonObject, "", -1);
            // Both version fields default to -1 when absent, so a missing or negative value in
            // either rejects the whole string. The values are only checked: the entry keeps the
            // version passed to its constructor.
            int configVersion = JsonUtil.getInt(jsonObject, "", -1);

            if (appVersion < 0 || configVersion < 0)
            {

                return false;
            }


            // 解析时间戳
            try
            {
                // A missing timestamp becomes 0, and its own guard means a bad value here does not
                // stop the rest of the parse.
                long timestamp = JsonUtil.getLong(jsonObject,
                        "", 0);

                cacheEntry.setTimestamp(timestamp);
            } catch (Throwable e)
            {
            }


            // 分节解析


            // display

            String displayLabel = JsonUtil.getString(jsonObject, "", null);
            String displayDescription = JsonUtil.getString(jsonObject, "", null);
            String displayLink = JsonUtil.getString(jsonObject, "", null);
            String displayImage = JsonUtil.getString(jsonObject, "", null);
            String displayColor = JsonUtil.getString(jsonObject, "", null);
            int displayStyle = JsonUtil.getInt(jsonObject, "", 0);
            long displayExpireTime = JsonUtil.getLong(jsonObject, "", 0);

            // A display is created only if a string field is present or style is above 0; expire
            // time alone, e.g. an object with just expire time 5000, leaves the display null.
            if (displayLabel != null ||
                    displayLink != null ||
                    displayImage != null ||
                    displayColor != null ||
                    displayDescription != null ||
                    displayStyle > 0)
            {
                CacheDisplay display = new CacheDisplay();
                display.setLabel(displayLabel);
                display.setDescription(displayDescription);
                display.setLink(displayLink);
                display.setImage(displayImage);
                display.setColor(displayColor);
                display.setExpireTime(displayExpireTime);
                display.setStyle(displayStyle);

                cacheEntry.setDisplay(display);
            }


            // content

            String contentTitle = JsonUtil.getString(jsonObject, "", null);
            String contentSubtitle = JsonUtil.getString(jsonObject, "", null);
            String contentSummary = JsonUtil.getString(jsonObject, "", null);
            String contentIcon = JsonUtil.getString(jsonObject, "", null);
            String contentUrl = JsonUtil.getString(jsonObject, "", null);
            String contentPath = JsonUtil.getString(jsonObject, "", null);
            String contentType = JsonUtil.getString(jsonObject, "", null);
            long contentUpdatedAt = JsonUtil.getLong(jsonObject, "", 0);
            String contentTag = JsonUtil.getString(jsonObject, "", null);
            // Content is built if any string is present or the items array has elements; updatedAt
            // on its own does not create it.
            JSONArray contentItems = JsonUtil.getJsonArray(jsonObject, "", null);


            // 如果content有有效字段，则写入
            if (contentTitle != null ||
                    contentSubtitle != null ||
                    contentSummary != null ||
                    contentIcon != null ||
                    contentUrl != null ||
                    contentPath != null ||
                    contentType != null ||
                    contentTag != null ||
                    (contentItems != null && contentItems.length() > 0))
            {
                CacheContent content = new CacheContent();
                content.setTitle(contentTitle);
                content.setSubtitle(contentSubtitle);
                content.setSummary(contentSummary);
                content.setIcon(contentIcon);
                content.setUrl(contentUrl);
                content.setPath(contentPath);
                content.setType(contentType);
                content.setUpdatedAt(contentUpdatedAt);
                content.setTag(contentTag);


                // Entries that read as null are skipped, and the rest keep their order.
                if (contentItems != null && contentItems.length() > 0)
                {
                    for (int i = 0; i < contentItems.length(); i++)
                    {
                        String item = JsonUtil.getString(contentItems,
                                i,
                                null);

                        if (item != null) content.addItem(item);

                    }

                }

                cacheEntry.setContent(content);

            }


            // level info

            String levelInfoName = JsonUtil.getString(jsonObject, "", null);
            String levelInfoTitle = JsonUtil.getString(jsonObject, "", null);
            int levelInfoLevel = JsonUtil.getInt(jsonObject, "", 0);
            long levelInfoLastUpdate = JsonUtil.getLong(jsonObject, "", 0);
            // Level info is kept only when name or title is present; level, priority and
            // lastUpdated on their own are discarded.
            int levelInfoPriority = JsonUtil.getInt(jsonObject, "", 0);


            // 如果level info有有效字段，则写入
            if (levelInfoName != null ||
                    levelInfoTitle != null)
            {
                CacheLevelInfo levelInfo = new CacheLevelInfo();
                levelInfo.setName(levelInfoName);
                levelInfo.setTitle(levelInfoTitle);
                levelInfo.setLevel(levelInfoLevel);
                levelInfo.setLastUpdated(levelInfoLastUpdate);
                levelInfo.setPriority(levelInfoPriority);

                cacheEntry.setLevelInfo(levelInfo);
            }


            // flags

            CacheFlags flags = new CacheFlags();

            // Flags are created every time, so after a successful parse getFlags is never null;
            // absent keys read as false and createdAt as 0.
            flags.setTertiaryFlag(JsonUtil.getBoolean(jsonObject, "", false));
            flags.setQuaternaryFlag(JsonUtil.getBoolean(jsonObject, "", false));

            flags.setPrimaryFlag(JsonUtil.getBoolean(jsonObject, "", false));
            flags.setSecondaryFlag(JsonUtil.getBoolean(jsonObject, "", false));
            flags.setCreatedAt(JsonUtil.getLong(jsonObject, "", 0));


            cacheEntry.setFlags(flags);


            // period

            String periodLabel = JsonUtil.getString(jsonObject, "", null);
            long periodStartTime = JsonUtil.getLong(jsonObject, "", 0);
            // A period needs a label or a start time above 0, e.g. start 0 and end 100 with no
            // label gives no period.
            long periodEndTime = JsonUtil.getLong(jsonObject, "", 0);

            if (periodLabel != null ||
                    periodStartTime > 0)
            {
                CachePeriod period = new CachePeriod();
                period.setLabel(periodLabel);
                period.setStartTime(periodStartTime);
                period.setEndTime(periodEndTime);

                cacheEntry.setPeriod(period);

            }


            // stats

            int statsCount = JsonUtil.getInt(jsonObject, "", 0);
            long statsSize = JsonUtil.getLong(jsonObject, "", 0);

            // Stats are created every time, with count and size defaulting to 0 when absent.
            CacheStats stats = new CacheStats();
            stats.setCount(statsCount);
            stats.setSize(statsSize);

            cacheEntry.setStats(stats);


            // item list

            long itemListTimestamp = JsonUtil.getLong(jsonObject, "", 0);
            // The list timestamp defaults to 0 and is used only if the items array is non-empty.
            JSONArray itemListItems = JsonUtil.getJsonArray(jsonObject, "", null);// 数组

            CacheItemList itemList = null;

            if (itemListItems != null && itemListItems.length() > 0)
            {
                itemList = new CacheItemList();
                itemList.setTimestamp(itemListTimestamp);

                // The list is attached before it is filled, so an array whose entries are all
                // rejected still leaves an empty list on the entry.
                cacheEntry.setItemList(itemList);


                for (int i = 0; i < itemListItems.length(); i++)
                {
                    // 读取每一个item
                    JSONObject itemJsonObject = JsonUtil.getJsonObject(itemListItems,
                            i,
                            null);

                    if (itemJsonObject != null)
                    {

                        // 获取对应的属性
                        String name = JsonUtil.getString(itemJsonObject, "", null);

                        // Start and count default to -1 so that absent values can be told apart
                        // from real zeros in the check below.
                        int start = JsonUtil.getInt(itemJsonObject,
                                "",
                                -1);

                        int count = JsonUtil.getInt(itemJsonObject,
                                "",
                                -1);

                        if (name != null ||
                                start >= 0 ||
                                count > 0)
                        {
                            // An item is kept if it has a name, a start of 0 or more, or a count
                            // above 0, e.g. an object with only start 0 is kept with a null name
                            // and count -1.
                            CacheItem cacheItem = new CacheItem();

                            cacheItem.setName(name);
                            cacheItem.setStart(start);
                            cacheItem.setCount(count);

                            itemList.addItem(cacheItem);

                        }

                    }

                }

            }


            // 最终确定为成功
            result = true;

        } catch (Throwable e)
        {
        }


        // True only when the try block ran to its end; any Throwable inside it leaves false.
        return result;
    }

}
