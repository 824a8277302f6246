package com.jalmelor.gpstracker.data.entity.mapper;

import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.domain.models.RequestApp;

import javax.inject.Inject;

public class RequestAppEntityDataMapper extends Mapper<RequestApp, RequestAppEntity> {
    @Inject
    RequestAppEntityDataMapper() {
    }

    /**
     * Copies only body and header. A null input maps to null, and the list overload keeps it as a
     * null entry.
     */
    @Override
    public RequestAppEntity map(RequestApp paramT1) {
        if(paramT1!=null){
            RequestAppEntity requestAppEntity = new RequestAppEntity();
            requestAppEntity.setBody(paramT1.getBody());
            requestAppEntity.setHeader(paramT1.getHeader());

            return  requestAppEntity;
        }
        else{
            return null;
        }


    }

    @Override
    public RequestApp reverseMap(RequestAppEntity paramT2) {
        return null;
    }

}
