package com.fongmi.quickjs.crawler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's QuickJS crawler module, which no registry serves: a site's crawler, the class
 * a spider jar extends. The screens run its calls on a worker thread through these statics: one call
 * takes a list, one a hash map and one a map of arguments. The stand-in has no script engine, so
 * execute does nothing.
 */
public abstract class Spider {

    public static void execute(Spider spider) {
    }

    public static Object runWithList(Spider spider, List list) {
        return spider.run(list);
    }

    public static Object runWithHashMap(Spider spider, HashMap hashMap) {
        return spider.run(hashMap);
    }

    public static Object runWithMap(Spider spider, Map map) {
        return spider.run(map);
    }

    public abstract Object run(List list);

    public abstract Object run(HashMap hashMap);

    public abstract Object run(Map map);
}
