/*
 * Collects hit rules in insertion order. getInfo returns the live list, which InjectShow reads to
 * skip duplicates.
 */
package com.android.util.env.p;

import java.util.ArrayList;
import java.util.List;

/**
 * 一项检测的结果：命中的规则，没有命中为空
 */
public class DeResult {

    private final List<String> info = new ArrayList<>();

    public void addInfo(String item) {
        info.add(item);
    }

    public List<String> getInfo() {
        return info;
    }
}
