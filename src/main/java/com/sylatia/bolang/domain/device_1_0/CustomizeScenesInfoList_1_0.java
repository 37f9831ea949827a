/*
 * Holds an ordered list of scene entries and defines equality over it: two holders match only when
 * their lists have the same size and pairwise-equal elements at each index. The list starts empty,
 * and the setter stores the given reference as is.
 */
package com.sylatia.bolang.domain.device_1_0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomizeScenesInfoList_1_0 {

    private List<CustomizeScenes_1_0> customizeScenes2List = new ArrayList<>();

    public List<CustomizeScenes_1_0> getCustomizeScenes2List() {
        return customizeScenes2List;
    }

    public void setCustomizeScenes2List(List<CustomizeScenes_1_0> customizeScenes2List) {
        this.customizeScenes2List = customizeScenes2List;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomizeScenesInfoList_1_0)) return false;
        CustomizeScenesInfoList_1_0 that = (CustomizeScenesInfoList_1_0) o;
        return compare(customizeScenes2List,that.customizeScenes2List);
    }

    @Override
    public int hashCode() {
        return Objects.hash(customizeScenes2List);
    }

    /**
     * Order matters, so lists holding the same scenes in different positions return false. A null
     * list argument, or a null element in the first list, throws NullPointerException.
     */
    public static boolean compare(List<CustomizeScenes_1_0> customizeScenes, List<CustomizeScenes_1_0> customizeScenes2){
        if(customizeScenes.size() != customizeScenes2.size()){
            return false;
        }

        for(int i = 0;i < customizeScenes.size();i++){
            if(!customizeScenes.get(i).equals(customizeScenes2.get(i))){
                return false;
            }
        }

        return true;
    }
}
