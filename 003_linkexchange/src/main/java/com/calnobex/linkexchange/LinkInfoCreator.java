package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.LinkInfo;

import java.lang.reflect.InvocationTargetException;

class LinkInfoCreator extends BaseLinkInfoTask {
    final LinkInfo linkInfo;
    final LinkInfoListOwner owner;

    LinkInfoCreator( LinkInfoListOwner owner, String name, LinkInfo linkInfo ) throws InstantiationException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        super( name );
        this.owner = owner;
        this.linkInfo = linkInfo;
    }

    @Override
    public LinkInfo createLinkInfo() throws Exception {
        LinkInfo info = (LinkInfo) this.linkInfo.cloneRecord();
        LinkInfoListOwner.getLinkInfos( owner ).add( info );
        return info;
    }


}
