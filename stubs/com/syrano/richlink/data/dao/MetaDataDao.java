// Stand-in for the rich-link library's MetaDataDao: the link-preview cache queries (MetaDataDao_Impl implements them).
package com.syrano.richlink.data.dao;

import com.syrano.richlink.data.model.MetaData;

public interface MetaDataDao {
    void insert(MetaData metaData);

    void delete(int keep);

    MetaData getMetaDataUrl(String url);
}
