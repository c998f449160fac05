package com.dalsatec.exam.model;

import java.io.Serializable;
import java.util.List;

/**
 * A course catalog with its introduction and its tree of chapters and sections.
 */
public class CourseDetailsBean {

    private InfoBean info;
    private List<CatalogBean> catalog;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<CatalogBean> getCatalog() {
        return catalog;
    }

    public void setCatalog(List<CatalogBean> catalog) {
        this.catalog = catalog;
    }

    /**
     * Name, preview, introduction and certificate sample of the catalog. Serializable, so a
     * fragment's arguments can keep it.
     */
    public static class InfoBean implements Serializable {

        private String name;
        private String preview;
        private String introduction;
        private String certificate_sample;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getCertificate_sample() {
            return certificate_sample;
        }

        public void setCertificate_sample(String certificate_sample) {
            this.certificate_sample = certificate_sample;
        }
    }

    /**
     * One node of the catalog tree; type 1 is a section, other nodes have children. Serializable,
     * so a fragment's arguments can keep it.
     */
    public static class CatalogBean implements Serializable {

        private int id;
        private String name;
        private int type;
        private List<CatalogBean> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<CatalogBean> getChildren() {
            return children;
        }

        public void setChildren(List<CatalogBean> children) {
            this.children = children;
        }
    }
}
