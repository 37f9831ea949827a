/*
 * Wraps a list of CustomizeScenes_2_0 and defines equality over it. Two wrappers are equal when
 * their lists have the same size and pairwise equal elements in the same order, which the static
 * compare helper checks.
 */
package com.sylatia.bolang.domain.device_2_0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomizeScenesInfoList_2_0 {
    private List<CustomizeScenes_2_0> customizeScenes3List;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomizeScenesInfoList_2_0)) return false;
        CustomizeScenesInfoList_2_0 that = (CustomizeScenesInfoList_2_0) o;
        return compare(customizeScenes3List, that.customizeScenes3List);
    }

    @Override
    public int hashCode() {
        // Hashes through List.hashCode, which combines the element hashes in order, so wrappers
        // that compare judges equal get equal hashes.
        return Objects.hash(customizeScenes3List);
    }

    public List<CustomizeScenes_2_0> getCustomizeScenes3List() {
        return customizeScenes3List;
    }

    public void setCustomizeScenes3List(List<CustomizeScenes_2_0> customizeScenes3List) {
        this.customizeScenes3List = customizeScenes3List;
    }

    public CustomizeScenesInfoList_2_0(){
        customizeScenes3List = new ArrayList<>();
    }

    /**
     * Both lists must be non-null and a must hold no null elements, or a NullPointerException is
     * thrown. For example, lists of sizes 2 and 3 return false at once without any element being
     * compared.
     */
    public static boolean compare(List<CustomizeScenes_2_0> a, List<CustomizeScenes_2_0> b){
        boolean isEquals = true;

        if (a.size() != b.size()){
            isEquals = false;
        } else {
            for (int i = 0; i < a.size(); i++) {
                if (!a.get(i).equals(b.get(i))){
                    isEquals = false;
                    break;
                }
            }
        }
        return isEquals;
    }
}
