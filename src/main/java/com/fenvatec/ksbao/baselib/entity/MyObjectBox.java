package com.fenvatec.ksbao.baselib.entity;

import e.a.f_2;
import e.a.j_2;

/**
 * Builds the binary model for the object store, which holds one entity type, DbVideoBean, and
 * registers its generated metadata class.
 */
public class MyObjectBox {
    public static void buildEntityDbVideoBean(j_2 modelBuilder) {
        j_2.a_2 entityBuilder = modelBuilder.a("DbVideoBean");
        // The entity's last property id (19) and its uid must match storageLocation below; adding
        // a property means raising this pair to the new one.
        entityBuilder.a(1, 8233589917139104282L).b(
                19, 4337694451054545470L);
        entityBuilder.a(1);
        // Property ids skip 7, 8, 15 and 16, so new properties should take the next id after 19
        // rather than reuse a gap.
        entityBuilder.a("id", 6).a(1, 617227738929714912L).a(1);
        entityBuilder.a("downloadProgress", 5).a(2, 9114548389076065551L).a(4);
        entityBuilder.a("downloadState", 5).a(3, 9199795641244364990L).a(4);
        entityBuilder.a("vid", 9).a(4, 8997104518116261520L);
        entityBuilder.a("playAuth", 9).a(5, 8024316822115781752L);
        entityBuilder.a("videoCode", 9).a(6, 6850029917165981684L);
        entityBuilder.a("appID", 5).a(9, 5738742506606371256L).a(4);
        entityBuilder.a("FunctionPointName", 9).a(10, 4745770137253805201L);
        entityBuilder.a("videoPath", 9).a(11, 818424903678517628L);
        entityBuilder.a("videoName", 9).a(12, 3152170793861803029L);
        entityBuilder.a("videoThumbnail", 9).a(13, 9085407015711270383L);
        entityBuilder.a("videoSize", 5).a(14, 6866110837297558912L).a(4);
        entityBuilder.a("lastProgress", 5).a(17, 3206035276813479153L).a(4);
        entityBuilder.a("userName", 9).a(18, 7184004398622905470L);
        entityBuilder.a("storageLocation", 9).a(19, 4337694451054545470L);
        entityBuilder.b();
    }

    public static f_2 builder() {
        f_2 builder = new f_2(getModel());
        builder.a(DbVideoBean_.__INSTANCE);
        return builder;
    }

    public static byte[] getModel() {
        j_2 modelBuilder = new j_2();
        // Model-wide last entity id and uid repeat the DbVideoBean pair passed on line 10, so the
        // two must change together.
        modelBuilder.a(1, 8233589917139104282L);
        // Passing zero here records that the model has no indexes and no relations.
        modelBuilder.b(0, 0L);
        modelBuilder.c(0, 0L);
        buildEntityDbVideoBean(modelBuilder);
        return modelBuilder.a();
    }
}
