/*
 * Builds one request per operation on model tag values and passes it to the htmlIBaseService
 * inherited from SupperFacade. Each method names its PostParamMap "pfs.modelTagvalue." followed by
 * its own method name, and adds its arguments under keys matching the parameter names. Ids and
 * states go in through putParam, while domain objects, lists and maps go in as JSON. The return
 * type (HtmlJsonReBean, a typed ReDomain or a SupQueryResult) depends on which service method is
 * called.
 */
package com.altelio.laser.controller.facade.pfs.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.send.SupperFacade;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.pfs.domain.PfsModelTagvalueDomain;
import com.altelio.laser.controller.facade.pfs.domain.PfsModelTagvalueReDomain;
import com.talvibex.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 *
 * pfs_modelTagvalue 服务类
 *
 */
@Repository
public class PfsModelTagvalueServiceRepository extends SupperFacade  {

    /**
     * Serializes the domain object under "pfsModelTagvalueDomain". updateModelTagvalue sends the
     * same key, and only the operation name distinguishes the two requests.
     */
    public  HtmlJsonReBean saveModelTagvalue(PfsModelTagvalueDomain pfsModelTagvalueDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.saveModelTagvalue");
        pmap.putParamToJson("pfsModelTagvalueDomain",pfsModelTagvalueDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Sends the id, the new dataState and oldDataState as three separate plain parameters,
     * matching the state methods of the mmodel repository.
     */
    public  HtmlJsonReBean updateModelTagvalueState(Integer modelTagvalueId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.updateModelTagvalueState");
        pmap.putParam("modelTagvalueId", modelTagvalueId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  HtmlJsonReBean updateModelTagvalue(PfsModelTagvalueDomain pfsModelTagvalueDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.updateModelTagvalue");
        pmap.putParamToJson("pfsModelTagvalueDomain",pfsModelTagvalueDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Passes PfsModelTagvalueReDomain.class to senReObject so that the result arrives typed.
     */
    public  PfsModelTagvalueReDomain getModelTagvalue(Integer modelTagvalueId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.getModelTagvalue");
        pmap.putParam("modelTagvalueId", modelTagvalueId);
        return htmlIBaseService.senReObject(pmap, PfsModelTagvalueReDomain.class);
    }

    public  HtmlJsonReBean deleteModelTagvalue(Integer modelTagvalueId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.deleteModelTagvalue");
        pmap.putParam("modelTagvalueId", modelTagvalueId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * The caller's filter map is sent whole under "map", with no paging defaults added here.
     * Results are typed to PfsModelTagvalueReDomain inside a SupQueryResult.
     */
    public  SupQueryResult<PfsModelTagvalueReDomain> queryModelTagvaluePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.queryModelTagvaluePage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, PfsModelTagvalueReDomain.class);
    }

    public  PfsModelTagvalueReDomain getModelTagvalueByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.getModelTagvalueByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, PfsModelTagvalueReDomain.class);
    }

    /**
     * Deletes by the criteria in the caller's map, not by id; deleteModelTagvalue is the id-based
     * form.
     */
    public  HtmlJsonReBean delModelTagvalueByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.delModelTagvalueByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Sends the whole list as one JSON value in a single call, instead of one saveModelTagvalue
     * call per element.
     */
    public  HtmlJsonReBean saveModelTagvalueBatch(List<PfsModelTagvalueDomain> pfsModelTagvalueDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.modelTagvalue.saveModelTagvalueBatch");
        pmap.putParamToJson("pfsModelTagvalueDomainList",pfsModelTagvalueDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

}
