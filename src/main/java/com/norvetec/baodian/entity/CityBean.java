/*
 * Holds a three-level name tree. Each CityBean has a name and a list of CityBeanChild entries, and
 * each of those has a name and a list of plain strings under area. Any list may be null if it was
 * never set, so callers walking the levels must check each one.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class CityBean {

    public String name;
    public List<CityBeanChild> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBeanChild> getCity() {
        return city;
    }

    public void setCity(List<CityBeanChild> city) {
        this.city = city;
    }

    public static class CityBeanChild {

        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
