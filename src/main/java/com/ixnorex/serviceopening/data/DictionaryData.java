/*
 * Builds code-to-name maps, one per nested class, each from a single AppEnum list passed through
 * toMap. Every getMap call builds a new map, so a caller may change its result without affecting
 * later callers.
 */
package com.ixnorex.serviceopening.data;

import com.ixnorex.serviceopening.pro.common.AppEnum;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 字典: 编号 (1…n, 与列表顺序一致) → 名称, 取自 {@link AppEnum}.
 * AppEnum 的 Scale 是薪资, Salary 是公司规模, 所以 SalaryDictionary 取 Scale.
 */
public class DictionaryData {

    /**
     * LinkedHashMap keeps insertion order, so iteration yields codes in ascending order. For a
     * list [a, b, c] the result is {1=a, 2=b, 3=c}. An empty list gives an empty map, and a
     * duplicate name simply appears under two codes.
     */
    private static Map<Integer, String> toMap(List<String> names) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        for (int i = 0; i < names.size(); i++) {
            map.put(i + 1, names.get(i));
        }
        return map;
    }

    /** 学历 */
    public static class DegreeDictionary {
        public static Map<Integer, String> getMap() {
            return toMap(AppEnum.Degrees.getList());
        }
    }

    /** 工作类型 (全职/兼职/实习) */
    public static class JobTypeDictionary {
        public static Map<Integer, String> getMap() {
            return toMap(AppEnum.WorkNature.getList());
        }
    }

    /** 月薪 */
    public static class SalaryDictionary {
        public static Map<Integer, String> getMap() {
            return toMap(AppEnum.Scale.getList());
        }
    }

    /** 工作经验 */
    public static class ExperienceDictionary {
        public static Map<Integer, String> getMap() {
            return toMap(AppEnum.Experience.getList());
        }
    }

    /** 求职状态 */
    public static class JobStatusCodes {
        public static Map<Integer, String> getMap() {
            return toMap(AppEnum.JobStatus.getList());
        }
    }

    /** 技能等级 */
    public static class SKILL_LEVEL {
        public static Map<Integer, String> getMap() {
            return toMap(AppEnum.Skill.getList());
        }
    }
}
