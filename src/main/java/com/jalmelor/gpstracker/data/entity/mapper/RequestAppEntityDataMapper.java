/*
 * Converts a domain RequestApp into a RequestAppEntity by copying its body and header. reverseMap
 * returns null for any input, so the reverse direction yields nothing.
 */
package com.jalmelor.gpstracker.data.entity.mapper;

import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.domain.models.RequestApp;

import javax.inject.Inject;

public class RequestAppEntityDataMapper extends Mapper<RequestApp, RequestAppEntity> {
    @Inject
    RequestAppEntityDataMapper() {
    }

    @Override
    public RequestAppEntity map(RequestApp requestApp) {
        // Null input gives null, so the inherited list map puts null at that position instead of
        // throwing.
        if(requestApp!=null){
            RequestAppEntity requestAppEntity = new RequestAppEntity();
            requestAppEntity.setBody(requestApp.getBody());
            requestAppEntity.setHeader(requestApp.getHeader());

            return  requestAppEntity;
        }
        else{
            return null;
        }


    }

    @Override
    public RequestApp reverseMap(RequestAppEntity requestAppEntity) {
        return null;
    }

}
