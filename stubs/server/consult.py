"""News channels and news (the consulting screen, ConsultingSerActivity, and its channel manager):
every news class with its labels ("channels" in data.json), the labels each member has chosen (a new
member starts with the labels marked "chosen"; additions and removals are kept in memory and read
back), pages of news per label ("channelNews"), and a news item's read count."""
import itertools
import core
from core import api, Fail, now

PICKS = {}  # memberId -> [{'stuNewsLabelId', 'labelId'}], in the order chosen
_ids = itertools.count(1)


def S():
    return core.S


def labels():
    return {l['labelId']: (c, l) for c in S()['channels'] for l in c['labelList']}


def picks(member_id):
    if member_id not in PICKS:
        PICKS[member_id] = [{'stuNewsLabelId': next(_ids), 'labelId': l['labelId']}
                            for c in S()['channels'] for l in c['labelList'] if l.get('chosen')]
    return PICKS[member_id]


@api('server/news/findTrainStuNewsLabelList', auth=False)
def channels(r):
    known = labels()
    mine = [{'stuNewsLabelId': p['stuNewsLabelId'], 'labelId': p['labelId'], 'labelName': known[p['labelId']][1]['labelName'],
             'newsClzId': known[p['labelId']][0]['newsClz']} for p in picks(r.get('memberId')) if p['labelId'] in known]
    # the first tab, 全部 (label 0), belongs to no class: the channel manager does not offer it
    mine.insert(0, {'stuNewsLabelId': 0, 'labelId': 0, 'labelName': '全部', 'newsClzId': 0})
    return {'stuNewsLabelList': mine,
            'newsClzList': [{'newsClz': c['newsClz'], 'newsClzName': c['newsClzName'],
                             'labelList': [{'labelId': l['labelId'], 'labelName': l['labelName']} for l in c['labelList']]}
                            for c in S()['channels']]}


@api('server/news/addStuLabel', auth=False)
def add_label(r):
    label_id = int(r.need('labelId'))
    if label_id not in labels():
        raise Fail('栏目不存在')
    p = {'stuNewsLabelId': next(_ids), 'labelId': label_id}
    picks(r.need('memberId')).append(p)
    return str(p['stuNewsLabelId'])


@api('server/news/delStuLabel', auth=False)
def del_labels(r):
    gone = {int(i) for i in (r.j or []) if i is not None}
    for member_id in PICKS:
        PICKS[member_id] = [p for p in PICKS[member_id] if p['stuNewsLabelId'] not in gone]
    return '删除成功'


@api('server/layout/page/news', auth=False)
def page_news(r):
    label = r.get('labelId')
    page, size = int(r.get('pageNum') or 1), int(r.get('pageSize') or 10)
    found = sorted((n for n in S()['channelNews'] if label in ('', '0') or str(n['labelId']) == label),
                   key=lambda n: n['releaseTime'], reverse=True)
    return {'records': [dict(n, pageView=str(n['pageView'])) for n in found[(page - 1) * size:page * size]],
            'total': len(found), 'current': page, 'size': size}


@api('server/layout/add/news/count', auth=False)
def read_count(r):
    n = next((n for n in S()['channelNews'] if n['id'] == r.get('newId')), None)
    if n is None:
        raise Fail('资讯不存在')
    n['pageView'] += 1
    S().logs.append(('newsRead', r.get('newId'), now()))
    return '操作成功'
