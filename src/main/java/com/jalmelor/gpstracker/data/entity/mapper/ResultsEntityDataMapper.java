package com.jalmelor.gpstracker.data.entity.mapper;

import com.jalmelor.gpstracker.data.entity.ResultsEntity;
import com.jalmelor.gpstracker.domain.models.Results;

import javax.inject.Inject;

public class ResultsEntityDataMapper extends Mapper<Results, ResultsEntity> {
    @Inject
    ResultsEntityDataMapper() {
    }

    @Override
    public ResultsEntity map(Results paramT1) {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies id, code, data, level, message and head one to one. A null entity gives null, and the
     * list overload then keeps a null entry.
     */
    @Override
    public Results reverseMap(ResultsEntity paramT2) {

        if(paramT2!=null){
            Results results = new Results();
            results.setId(paramT2.getId());
            results.setCode(paramT2.getCode());
            results.setData(paramT2.getData());
            results.setLevel(paramT2.getLevel());
            results.setMessage(paramT2.getMessage());
            results.setHead(paramT2.getHead());

            return  results;
        }
        else{
            return null;
        }

    }

}
