"""Core of the replacement backend (see server.py): the route table, the request object, the seed
data with the in-memory state kept beside it, and small helpers (ids, times, PNG images)."""
import json, re, struct, threading, time, zlib, secrets, itertools

ROUTES = {}      # path -> [(verb or None, handler, opts)]
TEMPLATES = []   # (regex, path) for paths with {segments}
LOCK = threading.RLock()


class Fail(Exception):
    """Refusal: becomes an envelope with this status (never 20000) and message."""
    def __init__(self, message, status=0):
        super().__init__(message)
        self.status, self.message = status, message


class Raw:
    """A body that is not a JSON envelope (images)."""
    def __init__(self, body, ctype='image/png'):
        self.body, self.ctype = body, ctype


class Env(dict):
    """A complete JSON body, sent as it stands."""


def api(*paths, auth=True, e2=False):
    """Registers a handler for paths like 'user/x.do' or 'GET course/evaluateNew.do'.
    auth: a member token is required; e2: the answer uses the BaseEntity2 envelope."""
    def deco(fn):
        for p in paths:
            verb, _, path = p.rpartition(' ')
            ROUTES.setdefault(path, []).append((verb or None, fn, {'auth': auth, 'e2': e2}))
            if '{' in path:
                rx = re.compile('^' + re.sub(r'\\\{(\w+)\\\}', r'(?P<\1>[^/]+)', re.escape(path)) + '$')
                TEMPLATES.append((rx, path))
        return fn
    return deco


def find_route(verb, path):
    args, cands = {}, ROUTES.get(path)
    if cands is None:
        for rx, tpl in TEMPLATES:
            m = rx.match(path)
            if m:
                cands, args = ROUTES[tpl], m.groupdict()
                break
    for v, fn, opts in cands or []:
        if v is None or v == verb:
            return fn, opts, args
    return None, None, None


class Req:
    """One request: p = query, form and multipart text fields; j = JSON body; files = uploads;
    a = path segments; m = the member the token names (None if none)."""
    def __init__(self, verb, path, p, j, files, token, a=None):
        self.verb, self.path, self.p, self.j, self.files, self.token = verb, path, p, j, files, token
        self.a, self.m = a or {}, None

    def get(self, k, d=''):
        v = self.a.get(k, self.p.get(k))
        if v is None and isinstance(self.j, dict):
            v = self.j.get(k)
        return d if v is None else v

    def need(self, *keys):
        out = []
        for k in keys:
            v = self.get(k)
            if v in ('', None):
                raise Fail('参数%s不能为空' % k, 999)
            out.append(v)
        return out[0] if len(out) == 1 else out


# ---------------------------------------------------------------- data and state
def resolve_dates(v):
    """Dates in the seed data are relative to today: {Y}, {Y-1} and {Y+1} stand for years, {D} for today,
    {M} and {M-1} for this month and the one before."""
    if isinstance(v, str) and '{Y' in v:
        y = int(time.strftime('%Y'))
        return v.replace('{Y-1}', str(y - 1)).replace('{Y+1}', str(y + 1)).replace('{Y}', str(y))
    if isinstance(v, str) and '{D}' in v:  # today
        return v.replace('{D}', time.strftime('%Y-%m-%d'))
    if v in ('{M}', '{M-1}'):  # this month and the one before, as month numbers of this year
        return str((time.localtime().tm_mon - (v == '{M-1}') - 1) % 12 + 1)
    if isinstance(v, list):
        return [resolve_dates(x) for x in v]
    return v


class Store:
    def __init__(self, path):
        with open(path, encoding='utf-8') as f:
            self.d = json.load(f, object_hook=lambda o: {k: resolve_dates(v) for k, v in o.items()})
        self.tokens = {}      # login token -> memberId
        self.captcha = {}     # device id -> picture code
        self.sms = {}         # mobile -> (code, time)
        self.verified = {}    # mobile -> time its SMS code was last checked
        self.pwd_keys = {}    # pwdKey -> memberId
        self.progress = {}    # (classStuId or deptEmpId, sectionId) -> {'point','played','count'}
        self.plays = {}       # play token -> (owner, sectionId)
        self.attempts = []    # scored exam attempts
        self.papers = {}      # examId -> paper being answered
        self.answers = []     # practice answer logs
        self.wrong = {}       # (owner, quesId) -> wrong-book record
        self.fav = {}         # (owner, quesId) -> favourite record
        self.signs = []       # sign-ins
        self.uploads = {}     # file id -> (bytes, content type)
        self.orders = []      # unpaid orders
        self.reads = set()    # (who, what) read marks
        self.points = []      # (deptEmpId, kind, points, time)
        self.comments = []    # course ratings
        self.logs = []        # fire-and-forget logs

    def __getitem__(self, k):
        return self.d[k]

    def one(self, table, key, value, msg=None):
        for row in self.d[table]:
            if str(row.get(key)) == str(value):
                return row
        if msg:
            raise Fail(msg)
        return None

    def where(self, table, **kv):
        return [r for r in self.d[table] if all(str(r.get(k)) == str(v) for k, v in kv.items())]


S = None  # the Store, set by server.main


_ids = itertools.count(int(time.time()) % 100000 * 1000)


def new_id(prefix=''):
    return '%s%d' % (prefix, next(_ids))


def now(fmt='%Y-%m-%d %H:%M:%S', t=None):
    return time.strftime(fmt, time.localtime(t if t is not None else time.time()))


def today():
    return now('%Y-%m-%d')


def token():
    return secrets.token_hex(16)


# ---------------------------------------------------------------- PNG images
def _png(w, h, pixel):
    rows = b''.join(b'\0' + b''.join(pixel(x, y) for x in range(w)) for y in range(h))

    def chunk(kind, body):
        return struct.pack('>I', len(body)) + kind + body + struct.pack('>I', zlib.crc32(kind + body) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


def solid_png(name, w=96, h=64):
    c = zlib.crc32(name.encode())
    rgb = bytes((64 + (c & 0x7f), 64 + (c >> 8 & 0x7f), 64 + (c >> 16 & 0x7f)))
    return _png(w, h, lambda x, y: rgb)


DIGITS = {  # 3x5 bitmap font, rows top to bottom
    '0': '111101101101111', '1': '010110010010111', '2': '111001111100111', '3': '111001111001111',
    '4': '101101111001001', '5': '111100111001111', '6': '111100111101111', '7': '111001001001001',
    '8': '111101111101111', '9': '111101111001111'}


def captcha_png(code, scale=6):
    lefts = [2 * scale + i * 5 * scale for i in range(len(code))]
    w, h = lefts[-1] + 5 * scale, 9 * scale
    ink, paper, line = b'\x1e\x5a\xdc', b'\xf2\xf4\xf7', b'\xc0\xc8\xd4'
    tops = [scale * (1 + (i % 2) * 2) for i in range(len(code))]

    def pixel(x, y):
        for i, ch in enumerate(code):
            cx, cy = (x - lefts[i]) // scale, (y - tops[i]) // scale
            if 0 <= cx < 3 and 0 <= cy < 5 and x >= lefts[i] and y >= tops[i] and DIGITS[ch][cy * 3 + cx] == '1':
                return ink
        return line if (x + 2 * y) % 23 == 0 else paper
    return _png(w, h, pixel)
