/*
 * Creates a link record by cloning the stored LinkInfo with cloneRecord. It adds the clone to the
 * owning panel's link list and returns it.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.LinkInfo;

import java.lang.reflect.InvocationTargetException;

class LinkInfoCreator extends BaseLinkInfoTask {
    final LinkInfo linkInfo;
    final LinkListPanel owner;

    LinkInfoCreator( LinkListPanel owner, String name, LinkInfo linkInfo ) throws InstantiationException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        super( name );
        this.owner = owner;
        this.linkInfo = linkInfo;
    }

    @Override
    public LinkInfo createLinkInfo() throws Exception {
        // The stored record itself is never added, only its clone.
        LinkInfo info = (LinkInfo) this.linkInfo.cloneRecord();
        LinkListPanel.getLinkInfos( owner ).add( info );
        return info;
    }


}
